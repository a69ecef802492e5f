/*
 * Drives `Main` on one offscreen 400×300 GL2 drawable shared by every test. Before each test,
 * `reset` restores `MyScene` and selects mode "Akio". `picture` renders a frame and reads it back
 * as RGBA bytes. The tests press keys or null scene fields, then compare frames: inequality shows
 * a part was visible, equality shows a state was restored.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Canvas;
import java.awt.event.KeyEvent;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.media.opengl.GL;
import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLDrawableFactory;
import javax.media.opengl.GLOffscreenAutoDrawable;
import javax.media.opengl.GLProfile;

import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The jobs, drawn through Main on an offscreen GL2 drawable and read back. */
public class MainTest {
	static final int W = 400, H = 300;
	static Main main;
	static GLOffscreenAutoDrawable drawable;

	@BeforeClass
	public static void start() {
		// `Assume` skips the whole class on aarch64 rather than failing it.
		Assume.assumeFalse("JOGL 2.2.4 has no aarch64 natives", "aarch64".equals(System.getProperty("os.arch")));
		GLProfile profile = GLProfile.get(GLProfile.GL2);
		drawable = GLDrawableFactory.getFactory(profile)
				.createOffscreenAutoDrawable(null, new GLCapabilities(profile), null, W, H);
		main = new Main();
		drawable.addGLEventListener(main);
		// The first display runs `Main.init`, which sets depth test and lighting, and `reshape`
		// sets the projection.
		drawable.display();
	}

	@Before
	public void reset() {
		MyScene.init();
		key('a');
	}

	static void key(char c) {
		main.keyTyped(new KeyEvent(new Canvas(), KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
	}

	/** One frame with car1 at its first step, as pixels. */
	static ByteBuffer picture() {
		// 'r' puts car1 back at its start, so frames drawn in the same state are byte-equal even
		// though each display moves the car.
		key('r');
		// 400×300×4 = 480,000 bytes.
		ByteBuffer pixels = ByteBuffer.allocate(W * H * 4);
		// With wait true, the readback runs inside a display call after the listeners draw, so it
		// captures the fresh frame.
		drawable.invoke(true, d -> {
			d.getGL().glReadPixels(0, 0, W, H, GL.GL_RGBA, GL.GL_UNSIGNED_BYTE, pixels);
			return true;
		});
		return pixels;
	}

	@Test
	public void startShowsArenaColumnStaircaseAndCars() {
		ByteBuffer scene = picture();
		MyScene.setMode("");
		ByteBuffer noCars = picture();
		// Each removal must change the frame, proving each part drew something. The test expects
		// drawing to go on with these fields null.
		assertNotEquals(scene, noCars);
		MyScene.circle1 = null;
		ByteBuffer noArena = picture();
		assertNotEquals(noCars, noArena);
		MyScene.block1 = null;
		ByteBuffer noColumn = picture();
		assertNotEquals(noArena, noColumn);
		MyScene.step1 = null;
		assertNotEquals(noColumn, picture());
	}

	@Test
	public void car1DrivesAboutALapASecondAndResets() {
		for (int i = 0; i < 5; i++)
			drawable.display();
		// The test expects about 6° per frame: 5 frames give 30, and 60 frames wrap past 360 to 1.
		assertEquals(30, MyScene.getRotation());
		for (int i = 0; i < 55; i++)
			drawable.display();
		assertEquals(1, MyScene.getRotation());
		key('r');
		// Reset takes effect without a display.
		assertEquals(0, MyScene.getRotation());
	}

	@Test
	public void headlightKeysChangeThePicture() {
		ByteBuffer off = picture();
		key('l');
		ByteBuffer on = picture();
		assertNotEquals(off, on);
		key('o');
		assertEquals(off, picture());
	}

	@Test
	public void modesShowCarsOrDesksAndRestartTheLayouts() {
		MyScene.setMode("");
		ByteBuffer none = picture();
		key('b');
		ByteBuffer desks = picture();
		key('n');
		key('a');
		ByteBuffer cars = picture();
		assertNotEquals(none, desks);
		assertNotEquals(none, cars);
		assertNotEquals(desks, cars);
		key('b');
		// 'b' after 'n' still matches the first desk frame, so the test expects that choosing a
		// mode restarts the layout.
		assertEquals(desks, picture());
		// Clearing every desk must give the no-mode frame, so desks are all this mode adds.
		for (MyDesk[] row : MyScene.desk)
			Arrays.fill(row, null);
		assertEquals(none, picture());
		key('a');
		assertEquals(cars, picture());
	}

	@Test
	public void deskLayoutsCycle() {
		key('b');
		ByteBuffer[] layout = new ByteBuffer[5];
		for (int i = 0; i < 5; i++) {
			layout[i] = picture();
			key('n');
		}
		assertNotEquals(layout[0], layout[1]);
		assertNotEquals(layout[1], layout[2]);
		assertNotEquals(layout[0], layout[2]);
		// The expected order is 0, 1, 2, 1, 0: the layouts go back and forth rather than wrap
		// round.
		assertEquals(layout[1], layout[3]);
		assertEquals(layout[0], layout[4]);
	}

	@Test
	public void setSizeChangesTheStaircase() {
		// `glReadPixels` starts at the bottom row, so the first half of the buffer is the lower
		// 150 rows.
		int staircase = W * H * 4 / 2;
		ByteBuffer before = picture().limit(staircase);
		MyScene.step1.setSize(0.5);
		assertNotEquals(before, picture().limit(staircase));
	}
}
