/*
 * Lists the states of a video, from loading and playing to failure or idle.
 */
package app.video;

public enum VideoState {
	VIDEO_LOADING,
	VIDEO_LOADED_AND_READY,
	VIDEO_PLAYING,
	VIDEO_FAILED_TO_LOAD,
	IDLE }
