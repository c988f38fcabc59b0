/*
 * Checks the three ad classes under Robolectric by building each one, idling the main looper so
 * queued callbacks run, and then reading what the overridden callbacks or public fields received.
 * None of the tests calls a load method before the first result arrives, so construction alone
 * leads to a callback. The static flag d_2.fill is shared by all tests, which is why tearDown puts
 * it back.
 */
package app.export.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import d.f.b.b.a.d_2;
import d.f.b.b.a.n.j;
import d.f.b.b.g.a.d3;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
  Context context=RuntimeEnvironment.getApplication();

  @After
  public void tearDown()
  {
    // Static state outlives the test instance, so without this reset a test that set fill would
    // change what the next no-fill test sees.
    d_2.fill=false;
  }

  static void idle()
  {
    // Results arrive only as posted main-looper messages, so every assertion comes after this
    // call.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void loadsFailWithoutFill()
  {
    int[] failures=new int[3];
    new BannerAd(context,"unit")
    {
      @Override
      public void a(int errorCode)
      {
        failures[0]=errorCode;
      }
    };
    NativeAdLoader nativeAds=new NativeAdLoader(context,"unit")
    {
      @Override
      public void a(int errorCode)
      {
        // Calling super keeps NativeAdLoader's own handling in place; the other two overrides
        // replace it completely.
        super.a(errorCode);
        failures[1]=errorCode;
      }
    };
    new RewardedAd(context,"unit")
    {
      @Override
      public void a(int errorCode)
      {
        failures[2]=errorCode;
      }
    };
    idle();
    assertEquals(3,failures[0]);
    assertEquals(3,failures[1]);
    assertEquals(3,failures[2]);
    assertNull(nativeAds.nativeAd);
  }

  @Test
  public void nativeAdGoesToTheListenerOnceAndReplacesTheOld()
  {
    d_2.fill=true;
    NativeAdLoader loader=new NativeAdLoader(context,"unit");
    List<j> received=new ArrayList<>();
    loader.listener=received::add;
    idle();
    assertEquals(1,received.size());
    assertSame(received.get(0),loader.nativeAd);
    // The listener is cleared after one delivery, so the ad from the second loadAd below never
    // reaches the list.
    assertNull(loader.listener);

    loader.loadAd();
    idle();
    assertEquals(1,received.size());
    assertNotSame(received.get(0),loader.nativeAd);
    // The reload replaces nativeAd, and the earlier object is expected to have a.destroyed set.
    assertTrue(((d3) received.get(0)).a.destroyed);
  }

  @Test
  public void rewardedCallbackRunsOnce()
  {
    d_2.fill=true;
    RewardedAd ad=new RewardedAd(context,"unit");
    int[] calls=new int[1];
    ad.callback=() -> calls[0]++;
    idle();
    ad.loadAd();
    idle();
    // Two loads with fill set still count exactly one callback run.
    assertEquals(1,calls[0]);
  }
}
