/*
 * Stand-in for the device's EGL: Android's EGLContext builds its EGL (EGLImpl) through native
 * calls that exist only on a device. This one hands out device.gl.StandInGL's EGL10 instead, which
 * AndroidGraphics.checkGL20() asks for a configuration. It must come before android-all on the
 * class path (main classes do).
 */
package javax.microedition.khronos.egl;

import javax.microedition.khronos.opengles.GL;

import device.gl.StandInGL;

public abstract class EGLContext {
	private static final EGL EGL_INSTANCE = StandInGL.egl10();

	public static EGL getEGL () {
		return EGL_INSTANCE;
	}

	public abstract GL getGL ();
}
