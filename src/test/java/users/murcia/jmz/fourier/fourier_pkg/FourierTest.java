/*
 * Drives the fourier model through its view and applet classes, then checks what the windows,
 * curves and model fields show after each user action. Tests that build the model with start keep
 * it in a field, so the @After method disposes its windows. Clicks and slider moves go through
 * invokeAndWait, so they have finished before the asserts read the model and the drawing elements.
 * Curve heights are compared with SUM at the sample nearest zero.
 */
package users.murcia.jmz.fourier.fourier_pkg;

import static org.junit.Assert.*;

import java.applet.AppletStub;
import java.applet.AppletContext;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing3d.ElementPolygon;

/** Runs the model's jobs through its own classes, in real windows (under xvfb-run). */
@SuppressWarnings("removal")
public class FourierTest {
  /**
   * Value of the four-term sum at t = 0 with every amplitude at 1: term k adds (−1)^k·5/(π(2k+1)),
   * so 5/π·(1 − 1/3 + 1/5 − 1/7) ≈ 1.5915·0.7238 ≈ 1.152, the figure the start test checks.
   */
  private static final double SUM = 5 / Math.PI * (1 - 1 / 3.0 + 1 / 5.0 - 1 / 7.0);
  /**
   * JUnit makes a fresh instance for each test, so a test that never sets this field skips the
   * cleanup in exit.
   */
  private fourier model;

  private fourier start(String... args) {
    // Fails at once if the static setup reports false, before any view is built; the assignment
    // keeps the model for exit.
    assertTrue(fourier._common_initialization(args));
    return model = new fourier(args);
  }

  @After
  public void exit() {
    // Disposes the view's windows, so none stays showing for later tests such as the launcher one,
    // which checks every Frame.
    if (model != null) model._onExit();
  }

  private static void onEdt(Runnable action) throws Exception {
    // invokeAndWait blocks until the action has run on the Swing event thread, so the asserts
    // after it see the click's effect; an exception in the action comes back wrapped and fails the
    // test.
    SwingUtilities.invokeAndWait(action);
  }

  /** The z of the point of the curve nearest to t = 0. */
  private static double atZero(ElementPolygon curve) {
    // Starts from the first point, so an empty curve throws here; a later point replaces it only
    // when strictly nearer. The nearest sample may lie slightly off zero, hence the callers' 5e-3
    // tolerance.
    double[] nearest = curve.getData()[0];
    for (double[] point : curve.getData()) if (Math.abs(point[1]) < Math.abs(nearest[1])) nearest = point;
    return nearest[2];
  }

  private static <T> T find(Component component, Class<T> type) {
    // Depth-first, checking a component before its children, so the first match in that order
    // wins; null when the tree holds none.
    if (type.isInstance(component)) return type.cast(component);
    if (component instanceof Container) {
      for (Component child : ((Container) component).getComponents()) {
        T found = find(child, type);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  public void startShowsTheWindowWithTheSumAndTheSquareWave() {
    fourierView view = start()._view;
    JFrame window = (JFrame) view.ventana;
    assertTrue(window.isShowing());
    assertEquals("Fourier", window.getTitle());
    assertEquals(1.152, atZero(view.curvaAnalitica3D), 5e-3);
    // The low segment's first end and the high segment's second end sit at −1.25 and 1.25;
    // 4·1.25/π is the 5/π factor in SUM, as in the usual square-wave series.
    assertEquals(-1.25, view.segmento3D_bajo.getData()[0][2], 1e-9);
    assertEquals(1.25, view.segmento3D_alto.getData()[1][2], 1e-9);
    model._onExit();
    // A disposed frame is no longer displayable.
    assertFalse(window.isDisplayable());
  }

  @Test
  public void harmonicBoxesRemoveAndRestoreTheirTerm() throws Exception {
    fourierView view = start()._view;
    JCheckBox[] boxes = { view.selector_w0, view.selector_w1, view.selector_w2, view.selector_w3 };
    JCheckBox[] seeBoxes = { view.selector_ver_w0, view.selector_ver_w1, view.selector_ver_w2, view.selector_ver_w3 };
    ElementPolygon[] curves = { view.curvaAnalitica3D_0, view.curvaAnalitica3D_1, view.curvaAnalitica3D_2, view.curvaAnalitica3D_3 };
    for (int k = 0; k < 4; k++) {
      final JCheckBox box = boxes[k];
      // Coefficient of harmonic k at t = 0: k = 1 gives −5/(3π) ≈ −0.531, so unchecking that box
      // raises the sum to about 1.152 + 0.531 = 1.683.
      double term = (k % 2 == 0 ? 1 : -1) * 5 / Math.PI / (2 * k + 1);
      onEdt(box::doClick);
      // Unchecking sets that amplitude to exactly 0, turns off and disables the matching see box
      // and hides its curve.
      assertEquals(0.0, new double[] { model.A0, model.A1, model.A2, model.A3 }[k], 0);
      assertFalse(seeBoxes[k].isEnabled());
      assertFalse(seeBoxes[k].isSelected());
      assertFalse(curves[k].isVisible());
      assertEquals(SUM - term, atZero(view.curvaAnalitica3D), 5e-3);
      onEdt(box::doClick);
      // Checking again restores the amplitude to 1 and re-enables the see box; the see box's
      // selection is not asserted.
      assertEquals(1.0, new double[] { model.A0, model.A1, model.A2, model.A3 }[k], 0);
      assertTrue(seeBoxes[k].isEnabled());
      assertTrue(curves[k].isVisible());
      assertEquals(SUM, atZero(view.curvaAnalitica3D), 5e-3);
    }
  }

  @Test
  public void seeBoxesHideAndShowTheirCurves() throws Exception {
    fourierView view = start()._view;
    // Hiding the square wave and one harmonic changes only visibility: A2 stays 1 and the sum
    // curve stays shown.
    onEdt(view.selector_ver_cuadrada::doClick);
    onEdt(view.selector_ver_w2::doClick);
    assertFalse(model.ver_cuadrada);
    assertFalse(view.segmento3D_vertical.isVisible());
    assertFalse(view.curvaAnalitica3D_2.isVisible());
    assertTrue(view.curvaAnalitica3D.isVisible());
    assertEquals(1.0, model.A2, 0);
    onEdt(view.selector_ver_cuadrada::doClick);
    assertTrue(view.segmento3D_vertical.isVisible());
  }

  @Test
  public void sliderSpreadsTheHarmonicsInDepth() throws Exception {
    final fourierView view = start()._view;
    onEdt(() -> view.deslizador_d.setValue(view.deslizador_d.getMaximum() / 2));
    assertEquals(0.5, model.d, 1e-9);
    ElementPolygon[] curves = { view.curvaAnalitica3D_0, view.curvaAnalitica3D_1, view.curvaAnalitica3D_2, view.curvaAnalitica3D_3 };
    // Curve k−1 starts at x = 3·(1 − d·k/2): with d = 0.5 that is 2.25, 1.5, 0.75 and 0 for k = 1
    // to 4, while the sum curve stays at x = 3.
    for (int k = 1; k <= 4; k++) assertEquals(3 * (1 - 0.5 * k / 2), curves[k - 1].getData()[0][0], 1e-9);
    assertEquals(3.0, view.curvaAnalitica3D.getData()[0][0], 1e-9);
  }

  @Test
  public void lookAndFeelArgumentSetsAKnownOneAndKeepsTheCurrentOnUnknown() {
    fourier._common_initialization(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" });
    // The look and feel is global to the JVM, so later tests run under the one this test leaves.
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    // An unknown name leaves the current look and feel in place.
    fourier._common_initialization(new String[] { "-_lookAndFeel", "NoSuchLook" });
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    fourier._common_initialization(new String[] { "-_lookAndFeel", "Metal" });
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
  }

  /** An applet with the stub that its host would give it. */
  private static fourierApplet newApplet() throws Exception {
    fourierApplet applet = new fourierApplet();
    final URL codebase = new URL("file:/tmp/");
    // Applet.getCodeBase, getDocumentBase and getParameter delegate to the stub; here every
    // parameter reads as null and there is no applet context.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codebase; }
      public URL getCodeBase() { return codebase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    return applet;
  }

  @Test
  public void appletInAFrameShowsTheSimulationAndResets() throws Exception {
    fourierApplet applet = newApplet();
    JFrame frame = new JFrame("applet");
    // Added to a frame before init, so the applet finds a parent frame; the frame is never shown.
    frame.add(applet);
    applet.init();
    model = (fourier) applet._model;
    fourierView view = model._view;
    assertTrue(SwingUtilities.isDescendingFrom(view.panel_centro, applet));
    onEdt(view.selector_w1::doClick);
    // Unchecking harmonic 1 drops its negative term, so the sum rises by 5/(3π).
    assertEquals(SUM + 5 / Math.PI / 3, atZero(view.curvaAnalitica3D), 5e-3);
    applet._reset();
    assertEquals(1.0, model.A1, 0);
    assertTrue(view.selector_w1.isSelected());
    assertTrue(view.selector_ver_w1.isEnabled());
    assertEquals(SUM, atZero(view.curvaAnalitica3D), 5e-3);
    applet.stop();
    frame.dispose();
  }

  @Test
  public void appletWithoutAFrameTakesTheWindowsContentAndHidesIt() throws Exception {
    fourierApplet applet = newApplet();
    // With no parent frame, the test expects init to move the window's content into the applet and
    // leave the window hidden, even after reset.
    applet.init();
    model = (fourier) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(model._view.panel_centro, applet));
    assertFalse(model._view.ventana.isVisible());
    applet._reset();
    assertFalse(model._view.ventana.isVisible());
  }

  @Test
  public void launcherPaneHoldsTheControlsAndOpensNoWindow() {
    // The model field stays null here, so exit has nothing to dispose.
    JComponent pane = fourier.getModelPane(new String[0], new JFrame("launcher"));
    assertNotNull(find(pane, JCheckBox.class));
    // Frame.getFrames also lists frames disposed by earlier tests, which are not showing, so only
    // a window opened here fails; the title names it.
    for (Frame frame : Frame.getFrames()) assertFalse(frame.getTitle(), frame.isShowing());
  }

  @Test
  public void descriptionPageRegistryPrefersTheExactLocaleThenTheDefault() {
    // The registry is static, so these entries stay for the rest of the run.
    fourier._addHtmlPageInfo("intro", "_default_", "intro.html", "Intro");
    fourier._addHtmlPageInfo("intro", "es", "intro_es.html", "Intro");
    // An unrelated locale's page must not be returned as a fallback.
    fourier._addHtmlPageInfo("intro", "xx_YY", "intro_xx.html", "Intro");
    fourier._addHtmlPageInfo("other", "xx_YY", "other_xx.html", "Other");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    assertSame(spanish, fourier._getHtmlPageClassInfo("intro", spanish).getLocaleItem());
    HtmlPageInfo fallback = fourier._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("en"));
    assertTrue(fallback.getLocaleItem().isDefaultItem());
    // A page never registered gives null.
    assertNull(fourier._getHtmlPageClassInfo("outro", spanish));
    // other has only an xx_YY page, so asking for the default locale finds nothing.
    assertNull(fourier._getHtmlPageClassInfo("other", LocaleItem.getLocaleItem("_default_")));
  }

  @Test
  public void startPageSwitchKeepsFuncionWhenDisabled() {
    start();
    model.funcion = model.funcion_0;
    // The page name carries an accented a; with the page off, _initialize leaves funcion as it
    // was.
    model._setPageEnabled("P\u00e1gina Inicio", false);
    model._initialize();
    assertEquals(model.funcion_0, model.funcion);
    model._setPageEnabled("P\u00e1gina Inicio", true);
    model._initialize();
    // With the page on, funcion is expected to be funcion_0 followed by a dash and more text.
    assertTrue(model.funcion.startsWith(model.funcion_0 + "-"));
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // The not-found message goes to System.out, so it is captured here and the stream is restored
    // in finally, even if the call throws.
    System.setOut(new PrintStream(printed));
    try {
      // The name without the accent matches no page.
      model._setPageEnabled("Pagina Inicio", false);
    }
    finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Page not found: Pagina Inicio"));
  }
}
