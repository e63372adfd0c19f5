// Stand-in for Firebase components' Event.
package eventbus;

public class AppEvent {
}
