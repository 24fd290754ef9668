package app.di;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.service.UploadService;

public interface AppComponent {
  X4.b_2 createX4Component(X4.c_2 module);

  Y4.a_2 createY4Component(Y4.b_2 module);

  c6.a_2 createC6Component(c6.b_2 module);

  z5.a_2 createLowerZ5Component(z5.b_2 module);

  y6.WalkthroughInjector createY6Component(y6.WalkthroughComponent module);

  f6.g_2 createF6Component(f6.a_2 module);

  w5.a_2 createW5Component(w5.b_2 module, V4.a_2 module1);

  hr.dalnobex.indexme.fcm.ServiceInjector createFcmComponent(hr.dalnobex.indexme.fcm.FcmModule module);

  s4.a_2 createS4Component(s4.b_2 module, V4.a_2 module1);

  z4.a_2 createZ4Component(z4.b_2 module);

  o4.a_2 createO4Component(o4.b_2 module, V4.a_2 module1);

  y4.a_2 createLowerY4Component(y4.b_2 module);

  l6.a_2 createL6Component(l6.b_2 module);

  G6.a_2 createG6Component(G6.b_2 module);

  E6.a_2 createE6Component(E6.b_2 module);

  o6.a_2 createO6Component(o6.b_2 module);

  J6.a_2 createJ6Component(J6.b_2 module);

  void injectW6Target(w6.e_2 w6Target);

  K5.a_2 createK5Component(K5.b_2 module);

  R5.a_2 createR5Component(R5.b_2 module);

  Z5.a_2 createZ5Component(Z5.b_2 module);

  C6.a_2 createUpperC6Component(C6.b_2 module);

  O5.a_2 createO5Component(O5.b_2 module);

  V5.a_2 createV5Component(V5.b_2 module);

  F5.a_2 createF5Component(F5.b_2 module);

  void injectUploadService(UploadService target);

  void injectApp(App target);
}
