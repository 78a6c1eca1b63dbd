package app.camera.input;

/**
 * Marker interface for camera input handlers.
 */
public interface InputHandler {

}
