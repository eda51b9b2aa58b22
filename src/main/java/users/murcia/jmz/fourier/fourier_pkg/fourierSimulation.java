/*
 * Connects the fourier model to its view and sets its timing. The constructor records the codebase
 * and model, builds a fourierView and stores it on the model. It then resets the simulation and
 * leaves autoplay off. setViewLocale sets titles, sizes and texts on named view elements, then
 * calls the superclass version.
 */
package users.murcia.jmz.fourier.fourier_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.VideoUtil;

class fourierSimulation extends Simulation {

  public fourierSimulation(fourier _model, String _name, final Frame _parent, final URL _codeBase, final boolean _doAutoplay) {
    super();
    videoUtil = new VideoUtil();

    // A missing property gives null and fails equals, so this is true only for the exact string
    // "true"; the catch covers a refused property read.
    try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch (Exception exc) { this.setUnderEjs(false); }

    this.setCodebase(_codeBase);
    this.setModel(_model);
    // The model's fields are set here, ahead of the fourier constructor's own assignment, so the
    // model already refers to this simulation and its view for the rest of this constructor.
    _model._simulation = this;
    _model._view = new fourierView(this, _name, _parent);
    this.setView(_model._view);
  	if (_model._isApplet()) _model._getApplet().captureWindow(_model,"ventana");
    // Sets the simulation timing
    this.setFPS(20);
    // _getPreferredStepsPerDisplay returns 1, so each display at 20 frames per second follows one
    // model step.
    this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and end with autoplay false; they differ only in order, so with
    // _doAutoplay true the reset runs with autoplay already off.
    if (_doAutoplay) {
        this.setAutoplay(false);
        this.reset();
    }
    else {
        this.reset();
        this.setAutoplay(false);
    }
    this.setLocaleItem(this.getLocaleItem(), false);
  }

  /**
   * Builds a new list on each call, holding only "ventana", the same name getMainWindow returns.
   */
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("ventana");
    return list;
  }

  public String getMainWindow() { return "ventana"; }

  protected void setViewLocale()
  {
	View view = getView();
    view.getElement("ventana")
                .setProperty("title","Fourier")
                .setProperty("size","600,400");
    // Elements with no translatable text are only looked up and left unchanged.
    view.getElement("panel_arriba");
    view.getElement("etiqueta")
                .setProperty("text","    FOURIER: ONDA CUADRADA COMO SUMA DE FUNDAMENTAL MÁS TRES ARMÓNICOS");
    view.getElement("separador_arriba");
    view.getElement("panel_centro");
    view.getElement("panelDibujo3D");
    view.getElement("curvaAnalitica3D");
    view.getElement("curvaAnalitica3D_0");
    view.getElement("curvaAnalitica3D_1");
    view.getElement("curvaAnalitica3D_2");
    view.getElement("curvaAnalitica3D_3");
    view.getElement("segmento3D_bajo");
    view.getElement("segmento3D_alto");
    view.getElement("segmento3D_vertical");
    view.getElement("segmento3D_vertical2");
    view.getElement("segmento3D_bajo2");
    view.getElement("panel_dcha")
                .setProperty("size","200,400");
    view.getElement("selector_ver_cuadrada")
                .setProperty("text","ver cuadrada");
    view.getElement("selector_ver_fourier")
                .setProperty("text"," ver fourier");
    view.getElement("selector_ver_w0")
                .setProperty("text"," ver fundamental");
    view.getElement("selector_ver_w1")
                .setProperty("text"," ver armónico 3");
    view.getElement("selector_ver_w2")
                .setProperty("text"," ver armónico 5");
    view.getElement("selector_ver_w3")
                .setProperty("text"," ver armónico 7");
    view.getElement("separador");
    view.getElement("selector_w0")
                .setProperty("text","fundamental");
    view.getElement("selector_w1")
                .setProperty("text","armónico 3");
    view.getElement("selector_w2")
                .setProperty("text","armónico 5");
    view.getElement("selector_w3")
                .setProperty("text","armónico 7");
    view.getElement("separador2");
    view.getElement("deslizador_d");
    view.getElement("etiqueta_info")
                .setProperty("text","Ana R. Ruiz. Universidad de Ejemplo");
    // The superclass version runs last, after every element text and size above is set.
    super.setViewLocale();
  }
}
