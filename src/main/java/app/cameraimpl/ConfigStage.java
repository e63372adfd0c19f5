package app.cameraimpl;

// One capture stage of a bundle.
public interface ConfigStage {
}
