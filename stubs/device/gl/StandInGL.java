/*
 * Stand-in for the GPU: there is no OpenGL ES device and no EGL display on this host. The GL20, GL10
 * and EGL10 handed out here answer what libGDX's Android backend asks of a device (a version string
 * that parses as OpenGL ES 2.0, ids for shaders, programs, textures and buffers, shaders that compile
 * and programs that link, one EGL configuration); every other call does nothing and answers 0, false
 * or null. Nothing is drawn. The harness gives the GL20 to the backend through AndroidGraphics.setGL20
 * and the GL10 to the surface calls; the stand-in javax.microedition.khronos.egl.EGLContext hands out
 * the EGL10.
 */
package device.gl;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

import com.badlogic.gdx.graphics.GL20;

public final class StandInGL {
	private static final EGLDisplay DISPLAY = new EGLDisplay() {
	};
	private static final EGLConfig CONFIG = new EGLConfig() {
	};

	private StandInGL () {
	}

	public static GL20 gl20 () {
		return (GL20)create(GL20.class);
	}

	public static GL10 gl10 () {
		return (GL10)create(GL10.class);
	}

	public static EGL10 egl10 () {
		return (EGL10)create(EGL10.class);
	}

	private static Object create (Class<?> type) {
		AtomicInteger nextId = new AtomicInteger(1);
		return Proxy.newProxyInstance(StandInGL.class.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			switch (method.getName()) {
			case "glGetString":
				return getString((Integer)args[0]);
			case "glCreateShader":
			case "glCreateProgram":
			case "glGenTexture":
			case "glGenBuffer":
			case "glGenFramebuffer":
			case "glGenRenderbuffer":
				return nextId.getAndIncrement();
			case "glGenTextures":
			case "glGenBuffers":
			case "glGenFramebuffers":
			case "glGenRenderbuffers":
				if (args[1] instanceof IntBuffer) {
					IntBuffer ids = (IntBuffer)args[1];
					for (int i = 0; i < (Integer)args[0]; i++) ids.put(ids.position() + i, nextId.getAndIncrement());
				}
				return null;
			case "glGetIntegerv":
				if (type == GL20.class) answer(args[1], getInteger((Integer)args[0]));
				return null;
			case "glGetProgramiv":
				// Linked and valid: yes; active attributes and uniforms: none.
				int status = (Integer)args[1];
				answer(args[2], status == GL20.GL_LINK_STATUS || status == GL20.GL_VALIDATE_STATUS ? GL20.GL_TRUE : 0);
				return null;
			case "glGetShaderiv":
				// Compiled: yes; anything else (log length...): 0.
				answer(args[2], (Integer)args[1] == GL20.GL_COMPILE_STATUS ? GL20.GL_TRUE : 0);
				return null;
			case "glCheckFramebufferStatus":
				return GL20.GL_FRAMEBUFFER_COMPLETE;
			case "glGetActiveAttrib":
			case "glGetActiveUniform":
			case "glGetProgramInfoLog":
			case "glGetShaderInfoLog":
			case "eglQueryString":
				return "";
			case "eglChooseConfig":
			case "eglGetConfigs":
				// One configuration matches whatever is asked.
				EGLConfig[] configs = (EGLConfig[])args[1 + (method.getName().equals("eglChooseConfig") ? 1 : 0)];
				int[] count = (int[])args[args.length - 1];
				if (configs != null && configs.length > 0) configs[0] = CONFIG;
				if (count != null && count.length > 0) count[0] = 1;
				return true;
			case "eglInitialize":
				int[] version = (int[])args[1];
				if (version != null && version.length >= 2) {
					version[0] = 1;
					version[1] = 0;
				}
				return true;
			case "eglTerminate":
				return true;
			case "eglGetDisplay":
			case "eglGetCurrentDisplay":
				return DISPLAY;
			case "eglGetCurrentContext":
				return EGL10.EGL_NO_CONTEXT;
			case "eglGetCurrentSurface":
				return EGL10.EGL_NO_SURFACE;
			case "eglGetError":
				return EGL10.EGL_SUCCESS;
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			case "toString":
				return "stand-in " + type.getSimpleName();
			default:
				return zero(method.getReturnType());
			}
		});
	}

	/** Strings a device reports; the version must parse as OpenGL ES 2.0. */
	private static String getString (int name) {
		switch (name) {
		case GL20.GL_VERSION:
			return "OpenGL ES 2.0 stand-in";
		case GL20.GL_SHADING_LANGUAGE_VERSION:
			return "OpenGL ES GLSL ES 1.00";
		case GL20.GL_EXTENSIONS:
			return "";
		default:
			return "stand-in";
		}
	}

	private static int getInteger (int name) {
		switch (name) {
		case GL20.GL_MAX_TEXTURE_SIZE:
			return 4096;
		case GL20.GL_MAX_TEXTURE_IMAGE_UNITS:
		case GL20.GL_MAX_COMBINED_TEXTURE_IMAGE_UNITS:
		case GL20.GL_MAX_VERTEX_ATTRIBS:
			return 16;
		default:
			return 0;
		}
	}

	private static void answer (Object params, int value) {
		if (params instanceof IntBuffer) ((IntBuffer)params).put(((IntBuffer)params).position(), value);
	}

	private static Object zero (Class<?> type) {
		if (type == boolean.class) return false;
		if (type == int.class) return 0;
		if (type == long.class) return 0L;
		if (type == float.class) return 0f;
		if (type == double.class) return 0d;
		if (type == short.class) return (short)0;
		if (type == byte.class) return (byte)0;
		if (type == char.class) return (char)0;
		return null;
	}
}
