/*
 * Runs a GL2 scene in an 800×600 AWT window and redraws it 60 times a second. Main is both the GL
 * listener and the key listener for one canvas. The first `init` call runs `MyScene.init` on the
 * GL thread before any `display`. `reshape` sets the projection, and each `display` places the
 * camera and hands drawing to `MyScene`. Typed keys become `MyScene` calls.
 */
import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.media.opengl.GL2;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLEventListener;
import javax.media.opengl.GLProfile;
import javax.media.opengl.awt.GLCanvas;
import javax.media.opengl.glu.GLU;

import com.jogamp.opengl.util.FPSAnimator;

/** Opens the window, draws MyScene 60 times a second and hands keys to its controls. */
public class Main extends KeyAdapter implements GLEventListener {
	GLU glu = new GLU();

	public static void main(String[] args) {
		// Requests a GL2 profile because the fixed-function calls used here (`glMaterialfv`,
		// `glBegin`) need it.
		GLCanvas canvas = new GLCanvas(new GLCapabilities(GLProfile.get(GLProfile.GL2)));
		Main main = new Main();
		canvas.addGLEventListener(main);
		canvas.addKeyListener(main);
		final FPSAnimator animator = new FPSAnimator(canvas, 60);

		Frame frame = new Frame("MyScene");
		frame.add(canvas);
		frame.setSize(800, 600);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Stops the animator before exiting so that no further frame starts.
				animator.stop();
				System.exit(0);
			}
		});
		frame.setVisible(true);
		// Takes keyboard focus; without it, typed keys never reach `keyTyped`.
		canvas.requestFocus();
		animator.start();
	}

	public void init(GLAutoDrawable drawable) {
		GL2 gl = drawable.getGL().getGL2();
		MyScene.init();
		gl.glEnable(GL2.GL_DEPTH_TEST);
		gl.glEnable(GL2.GL_LIGHTING);
		gl.glEnable(GL2.GL_LIGHT0);
		// `GL_NORMALIZE` keeps lighting right on scaled shapes, such as the cube that `MyBlock`
		// stretches 21 times in y.
		gl.glEnable(GL2.GL_NORMALIZE);
		gl.glClearColor(0.2f, 0.2f, 0.3f, 1.0f);
	}

	public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
		GL2 gl = drawable.getGL().getGL2();
		gl.glViewport(x, y, width, height);
		gl.glMatrixMode(GL2.GL_PROJECTION);
		gl.glLoadIdentity();
		// `Math.max` avoids dividing by zero when the height is 0. At 800×600 the aspect ratio is
		// 1.333.
		glu.gluPerspective(45.0, (double) width / Math.max(height, 1), 0.5, 100.0);
		// Switches back to the modelview matrix so that `display`'s `glLoadIdentity` resets the
		// camera, not the projection.
		gl.glMatrixMode(GL2.GL_MODELVIEW);
	}

	public void display(GLAutoDrawable drawable) {
		GL2 gl = drawable.getGL().getGL2();
		gl.glClear(GL2.GL_COLOR_BUFFER_BIT | GL2.GL_DEPTH_BUFFER_BIT);
		// Resetting each frame stops `gluLookAt` from stacking up across frames.
		gl.glLoadIdentity();
		glu.gluLookAt(0.0, 4.0, 16.0, 0.0, -0.5, 0.0, 0.0, 1.0, 0.0);
		MyScene.draw(drawable);
	}

	public void dispose(GLAutoDrawable drawable) {
	}

	public void keyTyped(KeyEvent e) {
		// Matches on the typed character, so an upper-case letter or any other key does nothing.
		switch (e.getKeyChar()) {
		case 'a': MyScene.setMode("Akio"); break;
		case 'b': MyScene.setMode("BlackRose"); break;
		case 'n': MyScene.plusCounter(); break;
		case 'l': MyScene.lightOn(); break;
		case 'o': MyScene.lightOff(); break;
		case 'r': MyScene.resetMovement(); break;
		}
	}
}
