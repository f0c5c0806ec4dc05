/*
 * Tests the applet by building it from a fixed set of page parameters, placing it in a Frame, and
 * then painting, scrolling, clicking and pressing reset, checking labels, track data and the
 * colours found in the painted pixels. start answers every host call through one dynamic proxy and
 * records each image URL the applet asks for. Painting and event calls go through onEventThread,
 * and paint reads the offscreen image back after drawing. closeFrames disposes every Frame after
 * each test so no window outlives it.
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Event;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Scrollbar;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Plays the host's part only: a stub and context that give the page's parameters and code base,
 * and a Frame that gives the canvas a peer and a size.
 */
public class applet3dv21Test {
    /**
     * Name and value pairs as a page would give them; each track string holds 14 numbers and then
     * a name, and the three numbers before the name match the colours looked for: 255 0 0 red, 0 0
     * 255 blue, 0 160 0 green.
     */
    static final String[] PAGE = {"title", "Test event", "noofTracks", "3", "clickOn", "1",
        "track0", "1 0.6 0.4 0.2 0.3 0 0 0 0 0 0 255 0 0 pion plus, prompt",
        "track1", "-1 1.2 -0.6 0.8 -0.4 0 0 0 0 0 0 0 0 255 muon-",
        "track2", "0 0.73 0.3 0.2 0.4 0 0 0 30 20 40 0 160 0 K0"};
    /**
     * Packed ARGB ints, so they compare directly with getRGB pixels; GREY is expected in a default
     * paint and gone at zoom 10.
     */
    static final int RED = Color.red.getRGB(), BLUE = Color.blue.getRGB(),
        GREEN = new Color(0, 160, 0).getRGB(), GREY = Color.gray.getRGB();
    /**
     * Every URL passed to getImage, in call order; JUnit makes a new instance per test, so the
     * list starts empty each time.
     */
    final List<URL> images = new ArrayList<URL>();
    URL base;
    
    /** Starts the applet from PAGE, with the given name and value pairs changed. */
    applet3dv21 start(String... changes) throws Exception {
        // PAGE goes in first and the changes overwrite it, so a change with a null value makes
        // getParameter answer null as if the tag were missing; changes must come in pairs or the
        // loop reads past the end.
        final Map<String, String> params = new HashMap<String, String>();
        for (int i=0; i<PAGE.length; i+=2) {params.put(PAGE[i], PAGE[i+1]);}
        for (int i=0; i<changes.length; i+=2) {params.put(changes[i], changes[i+1]);}
        // Relative image names resolve inside this directory only if the URI ends in a slash,
        // which File.toURI adds when the directory exists.
        base = new File("target/page/").toURI().toURL();
        // One proxy implements both interfaces, so it is the stub and, through getAppletContext,
        // the context too; any method not named below gets null.
        Object host = Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {AppletStub.class, AppletContext.class}, (proxy, m, args) -> {
                switch (m.getName()) {
                    case "getParameter": return params.get(args[0]);
                    case "getCodeBase": case "getDocumentBase": return base;
                    case "getAppletContext": return proxy;
                    case "isActive": return true;
                    case "getImage":
                        images.add((URL)args[0]);
                        return Toolkit.getDefaultToolkit().getImage((URL)args[0]);
                    default: return null;
                }
            });
        applet3dv21 a = new applet3dv21();
        a.setStub((AppletStub)host);
        // init runs before the applet is placed in the frame, so it has no parent or peer yet.
        a.init();
        Frame f = new Frame();
        f.add(a);
        // addNotify makes the native peers without showing the frame; the size and validate that
        // follow lay out the canvas before any paint.
        f.addNotify();
        f.setSize(500, 600);
        f.validate();
        return a;
    }
    
    /** Runs the call on the event thread, as the host does, so it never meets a queued repaint. */
    static <T> T onEventThread(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<T>(call);
        EventQueue.invokeLater(task);
        // get blocks until the task has run and rethrows a failure wrapped in ExecutionException;
        // calling this from the event thread itself would wait forever on a task queued behind it.
        return task.get();
    }
    
    /** Paints the canvas and returns the pixels of the image it painted. */
    int[] paint(applet3dv21 a) throws Exception {
        return onEventThread(() -> {
            a.drawArea.paint(a.drawArea.getGraphics());
            BufferedImage img = (BufferedImage)a.offscreenImg;
            // Scansize equals the width, so pixel (x, y) sits at index y*width + x, the layout
            // farthest reads.
            return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
        });
    }
    
    static boolean has(int[] pixels, int rgb) {
        // Exact match on all 32 bits, alpha included, so blended pixels of another shade don't
        // count.
        for (int p : pixels) {if (p == rgb) {return true;}}
        return false;
    }
    
    int[] scroll(applet3dv21 a, Scrollbar bar, int value) throws Exception {
        assertTrue(onEventThread(() -> {
            // setValue alone sends no event, so a SCROLL_ABSOLUTE event is built by hand;
            // handleEvent returning true means the applet handled it.
            bar.setValue(value);
            return a.handleEvent(new Event(bar, Event.SCROLL_ABSOLUTE, null));
        }));
        return paint(a);
    }
    
    @After
    public void closeFrames() {
        for (Frame f : Frame.getFrames()) {f.dispose();}
    }
    
    @Test
    public void showsAnEvent() throws Exception {
        applet3dv21 a = start();
        assertEquals("Test event", a.errorMessage);
        assertEquals(3, a.trackArray.length);
        assertEquals("pion plus, prompt", a.trackArray[0].getNameInfo());
        assertEquals("muon-", a.trackArray[1].getNameInfo());
        assertEquals("B=1.52 tesla", a.bLabel.getText());
        int[] pixels = paint(a);
        for (int rgb : new int[] {RED, BLUE, GREEN, GREY}) {assertTrue(has(pixels, rgb));}
    }
    
    @Test
    public void reportsABadPage() throws Exception {
        // A missing title is reported but the tracks are still read, while a missing noofTracks or
        // track tag leaves no tracks.
        applet3dv21 a = start("title", null);
        assertEquals("ERROR -- title Param tag error, check HTML.", a.errorMessage);
        assertEquals(3, a.trackArray.length);
        a = start("noofTracks", null);
        assertEquals("ERROR -- noofTracks Param tag error, check HTML.", a.errorMessage);
        assertEquals(0, a.trackArray.length);
        a = start("track1", null);
        assertEquals("ERROR -- track1 Param tag error, check HTML.", a.errorMessage);
        assertEquals(0, a.trackArray.length);
        a = start("track2", "0 0.73 0.3 0.2 0.4 0 0 0 30 20 40 0 160 0");
        assertEquals("ERROR -- Param tag string read error, check page HTML: "
            + "java.lang.Exception: track2 holds fewer than 14 numbers", a.errorMessage);
        assertEquals(0, a.trackArray.length);
        // Painting after a failed load must finish without throwing.
        paint(a);
        // The doubled space yields an empty token that fails number parsing, so tokens are split
        // on single spaces.
        a = start("track2", "0  0.73 0.3 0.2 0.4 0 0 0 30 20 40 0 160 0 K0");
        assertEquals("ERROR -- Param tag string read error, check page HTML: "
            + "java.lang.NumberFormatException: For input string: \"\"", a.errorMessage);
        assertEquals(0, a.trackArray.length);
    }
    
    @Test
    public void rotatesTheView() throws Exception {
        applet3dv21 a = start();
        int[] before = paint(a);
        int[] turned = scroll(a, a.rvBar, 40);
        assertFalse(Arrays.equals(before, turned));
        assertFalse(Arrays.equals(turned, scroll(a, a.rhBar, 60)));
    }
    
    @Test
    public void zooms() throws Exception {
        applet3dv21 a = start();
        int[] before = paint(a);
        assertFalse(Arrays.equals(before, scroll(a, a.zBar, 60)));
        assertFalse(has(scroll(a, a.zBar, 10), GREY));
    }
    
    @Test
    public void setsTheField() throws Exception {
        applet3dv21 a = start();
        // Cloned so the comparison still sees the old values if the array is changed in place.
        int[] point = a.trackArray[0].verticesW[20].col.clone();
        scroll(a, a.bBar, 50);
        assertEquals("B = 2.0 tesla", a.bLabel.getText());
        assertFalse(Arrays.equals(point, a.trackArray[0].verticesW[20].col));
    }
    
    @Test
    public void resetsTheView() throws Exception {
        applet3dv21 a = start();
        a.rvBar.setValue(40);
        a.rhBar.setValue(60);
        a.zBar.setValue(50);
        a.bBar.setValue(70);
        assertTrue(a.action(new Event(a.resetButton, Event.ACTION_EVENT, "Reset View"), "Reset View"));
        // Reset returns both rotation bars to 25 and zoom to 100 but leaves the field bar at 70.
        assertArrayEquals(new int[] {25, 25, 100, 70},
            new int[] {a.rvBar.getValue(), a.rhBar.getValue(), a.zBar.getValue(), a.bBar.getValue()});
    }
    
    /** Finds the pixel of the colour rgb farthest from the centre, away from where tracks meet. */
    static int[] farthest(int[] pixels, int w, int rgb) {
        int[] at = null;
        for (int i=0; i<pixels.length; i++) {
            // Row-major index: with w = 500, i = 1003 gives x = 3, y = 2; the height is
            // pixels.length / w.
            int x = i % w, y = i / w;
            // The strict greater-than keeps the first pixel found on a tie; the result is null
            // when the colour is absent.
            if (pixels[i] == rgb && (at == null || Math.hypot(x - w/2, y - pixels.length/w/2)
                    > Math.hypot(at[0] - w/2, at[1] - pixels.length/w/2))) {
                at = new int[] {x, y};
            }
        }
        return at;
    }
    
    @Test
    public void inspectsATrack() throws Exception {
        applet3dv21 a = start();
        int[] red = farthest(paint(a), a.drawArea.getWidth(), RED);
        Event click = new Event(a.drawArea, Event.MOUSE_DOWN, null);
        assertTrue(onEventThread(() -> a.mouseDown(click, red[0], red[1])));
        assertEquals("Name:  pion plus, prompt", a.name.getText());
        assertEquals("Momentum:  2.877987E-19 kg m/s", a.momentumKG.getText());
        // 0.538516 is the length of (0.4, 0.2, 0.3) from track0's string; 2.877987E-19 is that
        // times about 5.344E-19, the kg m/s in one GeV/c.
        assertEquals("Momentum:  0.538516 GeV/c", a.momentumGEV.getText());
        assertEquals("Velocity (c=1):  0.897527", a.velocity.getText());
        assertEquals("Track Length:  Leaves detector", a.trackLength.getText());
        assertEquals(Color.red, a.colourIndicator.theColour);
        // A click near the corner, away from every track, clears the selection and turns the
        // indicator white.
        assertTrue(onEventThread(() -> a.mouseDown(click, 10, 10)));
        assertEquals("No Track Selected", a.name.getText());
        assertEquals(Color.white, a.colourIndicator.theColour);
        
        applet3dv21 off = start("clickOn", "0");
        paint(off);
        // With clickOn 0, mouseDown on the same point returns false and no track is named; both
        // frames are 500 by 600, so the point is reused.
        assertFalse(onEventThread(() -> off.mouseDown(click, red[0], red[1])));
        assertEquals("No Track Selected", off.name.getText());
    }
    
    @Test
    public void asksForTheBarIcons() throws Exception {
        start();
        // Exactly two images, zoom first, resolved against the code base, and both files must
        // exist on disk.
        assertEquals(Arrays.asList(new URL(base, "pelvetra/zoom.gif"), new URL(base, "pelvetra/rotate.gif")), images);
        for (URL u : images) {assertTrue(new File(u.toURI()).isFile());}
    }
    
    @Test
    public void disposesTheBufferOnLeaving() throws Exception {
        applet3dv21 a = start();
        paint(a);
        // After destroy, filling through the kept offscreen Graphics is expected not to reach the
        // image, so the pixel at (250, 3) is not red.
        a.destroy();
        a.drawArea.offscreen.setColor(Color.red);
        a.drawArea.offscreen.fillRect(0, 0, 500, 600);
        assertNotEquals(RED, ((BufferedImage)a.offscreenImg).getRGB(250, 3));
    }
}
