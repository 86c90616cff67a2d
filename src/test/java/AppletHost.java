import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Test-side stand-in for the applet host, IcedTea-Web's javaws in JNLP applet mode. It reads the
 * applet's page src/main/web/NAME.jnlp (width, height, params), shows the applet in a Frame of that
 * size before init, with src/main/web/ as document and code base, then calls init and start on the
 * AWT event thread. Images come from the Toolkit; audio clips only count play and stop, since these
 * machines have no sound device. Events go to the components as AWT delivers them.
 */
class AppletHost implements AppletStub, AppletContext {
   /** A sound clip that only counts. */
   static class Ton implements AudioClip {
      int plays, stops;
      public void play() { plays++; }
      public void loop() { }
      public void stop() { stops++; }
   }

   interface Schritt { void run() throws Exception; }

   final Applet applet;
   final Frame frame = new Frame();
   final URL base;
   final Map<String, String> params = new HashMap<>();
   /** Every image the applet asked for, in order. */
   final List<URL> images = new ArrayList<>();
   /** Paint events dispatched to the applet. */
   volatile int paints;
   private final AWTEventListener paintZaehler;

   AppletHost(String name) throws Exception {
      File page = new File("src/main/web/" + name + ".jnlp").getAbsoluteFile();
      base = page.getParentFile().toURI().toURL();
      Element desc = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(page)
            .getElementsByTagName("applet-desc").item(0);
      NodeList ps = desc.getElementsByTagName("param");
      for (int i = 0; i < ps.getLength(); i++) {
         Element p = (Element) ps.item(i);
         params.put(p.getAttribute("name"), p.getAttribute("value"));
      }
      Dimension size = new Dimension(Integer.parseInt(desc.getAttribute("width")),
            Integer.parseInt(desc.getAttribute("height")));
      applet = (Applet) Class.forName(desc.getAttribute("main-class")).getDeclaredConstructor().newInstance();
      applet.setStub(this);
      paintZaehler = e -> { if (e.getSource() == applet) paints++; };
      Toolkit.getDefaultToolkit().addAWTEventListener(paintZaehler, AWTEvent.PAINT_EVENT_MASK);
      onEdt(() -> {
         applet.setPreferredSize(size);
         frame.add(applet);
         frame.pack();
         frame.setVisible(true);
         applet.init();
         frame.validate();
         applet.start();
      });
   }

   /** Runs s on the AWT event thread and throws what it threw. */
   static void onEdt(Schritt s) throws Exception {
      try {
         EventQueue.invokeAndWait(() -> {
            try { s.run(); } catch (Exception e) { throw new RuntimeException(e); }
         });
      } catch (InvocationTargetException e) {
         Throwable t = e.getCause();
         if (t instanceof RuntimeException && t.getCause() instanceof Exception) t = t.getCause();
         if (t instanceof Exception) throw (Exception) t;
         throw (Error) t;
      }
   }

   void close() throws Exception {
      Toolkit.getDefaultToolkit().removeAWTEventListener(paintZaehler);
      onEdt(() -> { applet.stop(); applet.destroy(); frame.dispose(); });
   }

   /** Mouse press and release at (x, y), as a user's click. */
   void click(int x, int y) throws Exception {
      onEdt(() -> {
         long t = System.currentTimeMillis();
         applet.dispatchEvent(new MouseEvent(applet, MouseEvent.MOUSE_PRESSED, t, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
         applet.dispatchEvent(new MouseEvent(applet, MouseEvent.MOUSE_RELEASED, t, 0, x, y, 1, false, MouseEvent.BUTTON1));
      });
   }

   /** Presses the button with this label. */
   void press(String label) throws Exception {
      Button b = (Button) find(applet, label);
      onEdt(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label)));
   }

   private static Component find(Container c, String label) {
      for (Component k : c.getComponents()) {
         if (k instanceof Button && ((Button) k).getLabel().equals(label)) return k;
         Component f = k instanceof Container ? find((Container) k, label) : null;
         if (f != null) return f;
      }
      return null;
   }

   /** Chooses item in c, as a user's pick from the list. */
   void select(Choice c, String item) throws Exception {
      onEdt(() -> {
         c.select(item);
         c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
      });
   }

   /** Types the key ch in the component c. */
   void type(Component c, char ch) throws Exception {
      onEdt(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, ch)));
   }

   /** What the applet's paint draws, on a white image of its size. */
   BufferedImage bild() throws Exception {
      BufferedImage b = new BufferedImage(applet.getWidth(), applet.getHeight(), BufferedImage.TYPE_INT_RGB);
      onEdt(() -> {
         Graphics g = b.getGraphics();
         g.setColor(java.awt.Color.white);
         g.fillRect(0, 0, b.getWidth(), b.getHeight());
         g.setFont(applet.getFont());
         applet.paint(g);
         g.dispose();
      });
      return b;
   }

   /** Waits up to two seconds for a paint event after the count before. */
   boolean repainted(int before) throws InterruptedException {
      for (int i = 0; i < 100 && paints <= before; i++) Thread.sleep(20);
      return paints > before;
   }

   // AppletStub
   public boolean isActive() { return true; }
   public URL getDocumentBase() { return base; }
   public URL getCodeBase() { return base; }
   public String getParameter(String name) { return params.get(name); }
   public AppletContext getAppletContext() { return this; }
   public void appletResize(int width, int height) { }

   // AppletContext
   public AudioClip getAudioClip(URL url) { return new Ton(); }
   public Image getImage(URL url) {
      images.add(url);
      return Toolkit.getDefaultToolkit().getImage(url);
   }
   public Applet getApplet(String name) { return null; }
   public Enumeration<Applet> getApplets() { return Collections.enumeration(List.of(applet)); }
   public void showDocument(URL url) { }
   public void showDocument(URL url, String target) { }
   public void showStatus(String status) { }
   public void setStream(String key, InputStream stream) { }
   public InputStream getStream(String key) { return null; }
   public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
