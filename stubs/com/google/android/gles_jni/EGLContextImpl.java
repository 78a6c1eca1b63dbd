/*
 * Stand-in for the device's EGL: EGL10.EGL_NO_CONTEXT is an EGLContextImpl, whose GL part (GLImpl)
 * needs native calls that exist only on a device. This one keeps the handle and has no GL part.
 * It must come before android-all on the class path (main classes do).
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	long mEGLContext;

	public EGLContextImpl (long ctx) {
		mEGLContext = ctx;
	}

	@Override
	public GL getGL () {
		return null;
	}

	@Override
	public boolean equals (Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		return mEGLContext == ((EGLContextImpl)o).mEGLContext;
	}

	@Override
	public int hashCode () {
		return Long.hashCode(mEGLContext);
	}
}
