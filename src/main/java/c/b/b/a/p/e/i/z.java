package c.b.b.a.p.e.i;

import app.sdk.bridge.xu;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;

import java.util.Iterator;
import java.util.List;

public final class z implements xu {

  public c_2 a;

  public z(c_2 client) {
    super();
    a = client;
  }

  @Override
  public final void a() {
    // Ad break data is refreshed before any listener is notified, so listeners see current values.
    f();
    Iterator<c_2.a_2> iterator = c_2.J(a).iterator();
    while (iterator.hasNext()) {
      iterator.next().a();
    }
  }

  @Override
  public final void b() {
    Iterator<c_2.a_2> iterator = c_2.J(a).iterator();
    while (iterator.hasNext()) {
      iterator.next().b();
    }
  }

  @Override
  public final void c() {
    f();
    c_2.G(a);

    Iterator<c_2.a_2> iterator = c_2.J(a).iterator();
    while (iterator.hasNext()) {
      iterator.next().c();
    }
  }

  @Override
  public final void d() {
    Iterator<c_2.a_2> iterator = c_2.J(a).iterator();
    while (iterator.hasNext()) {
      iterator.next().d();
    }
  }

  @Override
  public final void e() {
    Iterator<c_2.a_2> iterator = c_2.J(a).iterator();
    while (iterator.hasNext()) {
      iterator.next().e();
    }
  }

  /**
   * Pushes the ad break data onto the current media status and media info.
   */
  public final void f() {
    // Without an ad break source nothing changes; media info is updated only when a status exists,
    // and each of the two is checked for null first.
    if (c_2.K(a) != null) {
      MediaStatus status = a.h();
      if (status != null) {
        status.D2(c_2.K(a).a(status));
        List<AdBreakInfo> adBreaks = c_2.K(a).b(status);
        MediaInfo mediaInfo = a.g();
        if (mediaInfo != null) {
          mediaInfo.u2(adBreaks);
        }
      }
    }
  }
}
