package app.camera.input;

/**
 * Marker interface for input sinks.
 */
public interface InputSink {

}
