// Stands in for an outside registrar type that GuardianPlugin's second constructor takes and ignores.
package f7;

public interface a_2 {
}
