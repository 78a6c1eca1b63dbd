/*
 * Stand-in for the device's EGL: there is no EGL display here. It reports one configuration, so
 * that AndroidGraphics.checkGL20() finds OpenGL ES 2.0, and answers every other call with "no".
 * The stand-in javax.microedition.khronos.egl.EGLContext hands it out from getEGL().
 */
package device.gl;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class StandInEGL10 implements EGL10 {
	private static final EGLDisplay DISPLAY = new EGLDisplay() {
	};
	private static final EGLConfig CONFIG = new EGLConfig() {
	};

	@Override
	public boolean eglChooseConfig (EGLDisplay a, int[] b, EGLConfig[] c, int d, int[] e) {
		// One configuration matches whatever is asked.
		if (c != null && c.length > 0) c[0] = CONFIG;
		if (e != null && e.length > 0) e[0] = 1;
		return true;
	}

	@Override
	public boolean eglCopyBuffers (EGLDisplay a, EGLSurface b, Object c) {
		return false;
	}

	@Override
	public EGLContext eglCreateContext (EGLDisplay a, EGLConfig b, EGLContext c, int[] d) {
		return null;
	}

	@Override
	public EGLSurface eglCreatePbufferSurface (EGLDisplay a, EGLConfig b, int[] c) {
		return null;
	}

	@Override
	public EGLSurface eglCreatePixmapSurface (EGLDisplay a, EGLConfig b, Object c, int[] d) {
		return null;
	}

	@Override
	public EGLSurface eglCreateWindowSurface (EGLDisplay a, EGLConfig b, Object c, int[] d) {
		return null;
	}

	@Override
	public boolean eglDestroyContext (EGLDisplay a, EGLContext b) {
		return false;
	}

	@Override
	public boolean eglDestroySurface (EGLDisplay a, EGLSurface b) {
		return false;
	}

	@Override
	public boolean eglGetConfigAttrib (EGLDisplay a, EGLConfig b, int c, int[] d) {
		return false;
	}

	@Override
	public boolean eglGetConfigs (EGLDisplay a, EGLConfig[] b, int c, int[] d) {
		if (b != null && b.length > 0) b[0] = CONFIG;
		if (d != null && d.length > 0) d[0] = 1;
		return true;
	}

	@Override
	public EGLContext eglGetCurrentContext () {
		return EGL_NO_CONTEXT;
	}

	@Override
	public EGLDisplay eglGetCurrentDisplay () {
		return DISPLAY;
	}

	@Override
	public EGLSurface eglGetCurrentSurface (int a) {
		return EGL_NO_SURFACE;
	}

	@Override
	public EGLDisplay eglGetDisplay (Object a) {
		return DISPLAY;
	}

	@Override
	public int eglGetError () {
		return EGL_SUCCESS;
	}

	@Override
	public boolean eglInitialize (EGLDisplay a, int[] b) {
		if (b != null && b.length >= 2) {
			b[0] = 1;
			b[1] = 0;
		}
		return true;
	}

	@Override
	public boolean eglMakeCurrent (EGLDisplay a, EGLSurface b, EGLSurface c, EGLContext d) {
		return false;
	}

	@Override
	public boolean eglQueryContext (EGLDisplay a, EGLContext b, int c, int[] d) {
		return false;
	}

	@Override
	public String eglQueryString (EGLDisplay a, int b) {
		return "";
	}

	@Override
	public boolean eglQuerySurface (EGLDisplay a, EGLSurface b, int c, int[] d) {
		return false;
	}

	@Override
	public boolean eglReleaseThread () {
		return false;
	}

	@Override
	public boolean eglSwapBuffers (EGLDisplay a, EGLSurface b) {
		return false;
	}

	@Override
	public boolean eglTerminate (EGLDisplay a) {
		return true;
	}

	@Override
	public boolean eglWaitGL () {
		return false;
	}

	@Override
	public boolean eglWaitNative (int a, Object b) {
		return false;
	}
}
