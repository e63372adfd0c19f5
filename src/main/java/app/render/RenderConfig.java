package app.render;

// The dual-input GL renderer's state (host piece).
public class RenderConfig extends app.processing.TextureConfig {
    public int primaryTextureId;
    public int secondaryTextureId;
}
