/*
 * Bridges a host component to the mediation SDK by resolving names to mediation, banner, listener
 * and activity classes, registering named handlers, and reporting the SDK version. resolveClass
 * maps encoded class names to classes, createHandlers builds the table of named callbacks, and
 * getSdkVersion returns the version string. Every name compared or used as a key is built at run
 * time by one of two static decoders, decodeText or decodeName, whose numeric arguments come from
 * platform helper calls. Both decoders keep their working state in shared static fields of
 * PairDecoder or ByteDecoder and hold that class's lock while decoding, so concurrent callers run
 * one at a time.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdView;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoAutomaticListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.OpenUrlActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Supplies the mediation-specific class lookup, handler table and version to the AdComponentBase
 * contract.
 */
public final class MediationBridge extends AdComponentBase {

  // key parts for the block string decoder
  private static char xorKeyA = '\u180e';
  private static char xorKeyB = '\u6adb';
  private static char xorKeyC = '\uc62e';
  private static char xorKeyD = '\ub422';

  // offset subtracted from every char by the shifting string decoder
  private static int charOffset = 124;

  /**
   * The name goes to the base class unchanged; this class adds no state of its own.
   */
  public MediationBridge( final String name ) {
    super( name );
  }

  // Maps an encoded class name to the matching mediation SDK class; the name is first matched by hash.
  @Override public final Class resolveClass( final String name ) {
    // The hash narrows the name to at most one case cheaply, and the equals check inside each case
    // confirms it, because different strings can share a hash; a name whose hash matches but whose
    // text differs leaves through break and ends with null.
    switch( name.hashCode() ) {
      case -1879025222: {
        int offset = 212 - TextUtils.getTrimmedLength( "" );
        long packedGroup = ExpandableListView.getPackedPositionForGroup( 0 );
        // The nested conditional is a sign test that adds -1, 0 or 1 depending on whether the
        // packed position is below, at or above zero; the same idiom is used throughout to build
        // decoder arguments.
        if( name.equals( decodeName( "", false, offset,
            ( packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1 ) + 9,
            3 - ( byte )KeyEvent.getModifierMetaStateMask() ).intern() ) ) {
          // DTBAdView is reached from two different names; case 2019413793 returns it too.
          return DTBAdView.class;
        }
        break;
      }
      case -1704786309:
        // The length passed to decodeText must not exceed the stored text's length, or the decoder
        // returns an empty string that cannot equal a real name.
        if( name.equals( decodeText( "", TextUtils.indexOf( "", '0', 0 ) + 21 ).intern() ) ) {
          return InterstitialActivity.class;
        }
        break;
      case -1678289205:
        if( name.equals( decodeText( "", TextUtils.indexOf( "", '0', 0 ) + 49 ).intern() ) ) {
          return ControllerActivity.class;
        }
        break;
      case -1627944928:
        if( name.equals( decodeText( "", TextUtils.lastIndexOf( "", '0', 0 ) + 15 ).intern() ) ) {
          return BannerListener.class;
        }
        break;
      case -1474736959:
        if( name.equals( decodeName( "", true, 226 - Color.argb( 0, 0, 0, 0 ),
            20 - android.os.Process.getGidForName( "" ),
            android.os.Process.getGidForName( "" ) + 10 ).intern() ) ) {
          return RewardedVideoListener.class;
        }
        break;
      case -1406023077: {
        float complexToFloat = TypedValue.complexToFloat( 0 );
        if( name.equals( decodeName( "", false,
            ( complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1 ) + 226,
            TextUtils.getOffsetBefore( "", 0 ) + 50, 16 - View.MeasureSpec.getMode( 0 ) ).intern() ) ) {
          // Two distinct names map to InterstitialActivity; case -1704786309 is the other one.
          return InterstitialActivity.class;
        }
        break;
      }
      case -1323215337: {
        long packedGroup = ExpandableListView.getPackedPositionForGroup( 0 );
        if( name.equals( decodeText( "",
            12 - ( packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1 ) ).intern() ) ) {
          return ISBannerSize.class;
        }
        break;
      }
      case -1276273849:
        // Shifting right by 16 drops the low 16 bits, so any timeout under 65536 adds nothing to
        // the base length of 22.
        if( name.equals( decodeText( "", ( ViewConfiguration.getLongPressTimeout() >> 16 ) + 22 ).intern() ) ) {
          return ImpressionDataListener.class;
        }
        break;
      case -1115843213: {
        int offset = 227 - Color.red( 0 );
        int length = ( android.os.Process.myTid() >> 22 ) + 14;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        if( name.equals( decodeName( "", true, offset, length,
            ( zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1 ) + 12 ).intern() ) ) {
          return ImpressionData.class;
        }
        break;
      }
      case -755171110: {
        int offset = 228 - ( ViewConfiguration.getDoubleTapTimeout() >> 16 );
        int length = 17 - Gravity.getAbsoluteGravity( 0, 0 );
        float complexToFloat = TypedValue.complexToFloat( 0 );
        if( name.equals( decodeName( "", false, offset, length,
            ( complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1 ) + 3 ).intern() ) ) {
          return OfferwallListener.class;
        }
        break;
      }
      case -643050252:
        if( name.equals( decodeText( "", Color.red( 0 ) + 45 ).intern() ) ) {
          return OpenUrlActivity.class;
        }
        break;
      case -559540471: {
        int offset = TextUtils.indexOf( "", '0', 0 ) + 227;
        int length = 30 - ( ViewConfiguration.getScrollDefaultDelay() >> 16 );
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        if( name.equals( decodeName( "", true, offset, length,
            23 - ( zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1 ) ).intern() ) ) {
          return LevelPlayRewardedVideoListener.class;
        }
        break;
      }
      case -498060603:
        if( name.equals( decodeText( "", 9 - ( ViewConfiguration.getKeyRepeatTimeout() >> 16 ) ).intern() ) ) {
          return Placement.class;
        }
        break;
      case 30304559: {
        long packedGroup = ExpandableListView.getPackedPositionForGroup( 0 );
        if( name.equals( decodeText( "",
            ( packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1 ) + 36 ).intern() ) ) {
          return LevelPlayRewardedVideoManualListener.class;
        }
        break;
      }
      case 149942051:
        if( name.equals( decodeName( "", false, 226 - MotionEvent.axisFromString( "" ),
            ExpandableListView.getPackedPositionChild( 0L ) + 11,
            5 - ( ViewConfiguration.getScrollBarFadeDuration() >> 16 ) ).intern() ) ) {
          return IronSource.class;
        }
        break;
      case 334118616: {
        int offset = ( ViewConfiguration.getScrollBarFadeDuration() >> 16 ) + 226;
        int length = ( ViewConfiguration.getEdgeSlop() >> 16 ) + 23;
        float pointLength = PointF.length( 0.0F, 0.0F );
        if( name.equals( decodeName( "", false, offset, length,
            ( pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1 ) + 17 ).intern() ) ) {
          return LevelPlayBannerListener.class;
        }
        break;
      }
      case 663296747:
        if( name.equals( decodeText( "", 18 - ( ViewConfiguration.getPressedStateDuration() >> 16 ) ).intern() ) ) {
          return ControllerActivity.class;
        }
        break;
      case 779287609: {
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The thread time is compared with -1 rather than 0, so any time of 0 or more adds 1,
        // giving an offset of 227.
        if( name.equals( decodeName( "", false,
            ( threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1 ) + 226,
            TextUtils.indexOf( "", "", 0 ) + 22, 13 - TextUtils.getOffsetBefore( "", 0 ) ).intern() ) ) {
          return IronSourceBannerLayout.class;
        }
        break;
      }
      case 1180349927: {
        int offset = 273 - AndroidCharacter.getMirror( '0' );
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        if( name.equals( decodeName( "", true, offset,
            ( globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1 ) + 49,
            ( ViewConfiguration.getLongPressTimeout() >> 16 ) + 8 ).intern() ) ) {
          // IronSourceBannerLayout is also returned for case 779287609, so either name resolves to
          // the banner layout.
          return IronSourceBannerLayout.class;
        }
        break;
      }
      case 1297340448:
        if( name.equals( decodeName( "", false, View.MeasureSpec.makeMeasureSpec( 0, 0 ) + 229,
            20 - ( ViewConfiguration.getMinimumFlingVelocity() >> 16 ), Color.red( 0 ) + 8 ).intern() ) ) {
          return InterstitialListener.class;
        }
        break;
      case 1304950957:
        if( name.equals( decodeText( "", TextUtils.getOffsetBefore( "", 0 ) + 15 ).intern() ) ) {
          return AbstractAdapter.class;
        }
        break;
      case 1432059210: {
        float pointLength = PointF.length( 0.0F, 0.0F );
        if( name.equals( decodeText( "",
            39 - ( pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1 ) ).intern() ) ) {
          return LevelPlayRewardedVideoAutomaticListener.class;
        }
        break;
      }
      case 1517126868: {
        long packedChild = ExpandableListView.getPackedPositionForChild( 0, 0 );
        if( name.equals( decodeName( "", false,
            ( packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1 ) + 228,
            15 - ( ViewConfiguration.getJumpTapTimeout() >> 16 ),
            7 - ( ViewConfiguration.getEdgeSlop() >> 16 ) ).intern() ) ) {
          return OpenUrlActivity.class;
        }
        break;
      }
      case 1910219460: {
        long packedGroup = ExpandableListView.getPackedPositionForGroup( 0 );
        if( name.equals( decodeText( "",
            ( packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1 ) + 19 ).intern() ) ) {
          return BannerSmashListener.class;
        }
        break;
      }
      case 1955530641:
        if( name.equals( decodeName( "", false, ExpandableListView.getPackedPositionGroup( 0L ) + 217,
            6 - Color.red( 0 ), TextUtils.getOffsetBefore( "", 0 ) + 6 ).intern() ) ) {
          return AdInfo.class;
        }
        break;
      case 2019413793:
        if( name.equals( decodeText( "", 31 - KeyEvent.keyCodeFromString( "" ) ).intern() ) ) {
          return DTBAdView.class;
        }
        break;
      case 2019599576: {
        int offset = 228 - ( ViewConfiguration.getScrollDefaultDelay() >> 16 );
        float complexToFloat = TypedValue.complexToFloat( 0 );
        if( name.equals( decodeName( "", false, offset,
            ( complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1 ) + 29,
            TextUtils.indexOf( "", "", 0 ) + 29 ).intern() ) ) {
          return LevelPlayInterstitialListener.class;
        }
        break;
      }
      // Unknown hashes fall through to the null return below, so callers must treat null as "no
      // class for this name".
      default:
        break;
    }
    return null;
  }

  /**
   * Delegates to IronSourceUtils, so the reported version always tracks the bundled mediation SDK.
   */
  @Override public final String getSdkVersion() {
    return IronSourceUtils.getSDKVersion();
  }

  /**
   * Each entry pairs a decoded name with a handler that casts its first argument to a mediation
   * type and calls one static helper below; HashMap keeps only the last handler if two decoded
   * keys are equal.
   */
  @Override final Map<String, Handler> createHandlers() {
    final Map<String, Handler> map = new HashMap<String, Handler>();
    long uptimeMillis = SystemClock.uptimeMillis();
    int offset = ( uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1 ) + 224;
    int length = TextUtils.getTrimmedLength( "" ) + 16;
    float complexToFloat = TypedValue.complexToFloat( 0 );
    map.put( decodeName( "", true, offset, length,
        ( complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1 ) + 14 ).intern(), new Handler() {
      // The first argument must be a Placement or null; any other type throws ClassCastException,
      // and an empty argument list throws IndexOutOfBoundsException.
      @Override public final Object handle( final List<Object> args, final CallContext c ) {
        return placementNameOf( ( Placement )args.get( 0 ) );
      }
    } );
    map.put( decodeName( "", true, 226 - Color.blue( 0 ), ( ViewConfiguration.getKeyRepeatDelay() >> 16 ) + 28,
        14 - Color.blue( 0 ) ).intern(), new Handler() {
      @Override public final Object handle( final List<Object> args, final CallContext c ) {
        // Unlike the placement handler, this path has no null guard, so the banner argument must
        // be non-null.
        return bannerPlacementNameOf( ( IronSourceBannerLayout )args.get( 0 ) );
      }
    } );
    long uptimeMillis1 = SystemClock.uptimeMillis();
    map.put( decodeText( "", 22 - ( uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1 ) ).intern(), new Handler() {
      @Override public final Object handle( final List<Object> args, final CallContext c ) {
        return impressionDataToJson( ( ImpressionData )args.get( 0 ) );
      }
    } );
    map.put( decodeText( "", 25 - TextUtils.indexOf( "", "", 0, 0 ) ).intern(), new Handler() {
      @Override public final Object handle( final List<Object> args, final CallContext c ) {
        // Registering a listener has no result, so the handler returns null.
        addImpressionListener( ( ImpressionDataListener )args.get( 0 ) );
        return null;
      }
    } );
    map.put( decodeName( "", true, ( android.os.Process.myTid() >> 22 ) + 228, 28 - Drawable.resolveOpacity( 0, 0 ),
        TextUtils.indexOf( "", "", 0 ) + 6 ).intern(), new Handler() {
      @Override public final Object handle( final List<Object> args, final CallContext c ) {
        // Removal takes the same listener instance that was added, mirroring the add handler
        // above.
        removeImpressionListener( ( ImpressionDataListener )args.get( 0 ) );
        return null;
      }
    } );
    // The map is fresh on each call, so callers own it and may keep or change it.
    return map;
  }

  private static String placementNameOf( final Placement placement ) {
    // A null placement yields a null name instead of throwing.
    return placement != null ? placement.getPlacementName() : null;
  }

  private static String bannerPlacementNameOf( final IronSourceBannerLayout banner )  {
    return banner.getPlacementName();
  }

  private static JSONObject impressionDataToJson( final ImpressionData iData ) {
    // Returns the JSON object ImpressionData builds from all of its fields; a null argument throws
    // NullPointerException.
    return iData.getAllData();
  }

  private static void addImpressionListener( final ImpressionDataListener impDataListener ) {
    IronSource.addImpressionDataListener( impDataListener );
  }

  private static void removeImpressionListener( final ImpressionDataListener impDataListener ) {
    IronSource.removeImpressionDataListener( impDataListener );
  }

  // Decodes a string stored as encrypted char pairs and keeps the first "length" chars.
  private static String decodeText(String input, int length) {
    // Asking for more characters than the stored text holds yields an empty string before any
    // decoding or locking takes place.
    if (input.length() < length) {
      return "";
    }
    // The text is processed in pairs, so its length must be even; an odd length would make the
    // read of position + 1 go past the end.
    char[] chars = (input != null) ? input.toCharArray() : null;
    // PairDecoder.position is shared static state, so the whole pass runs under PairDecoder.lock
    // to keep concurrent callers from corrupting each other's position.
    synchronized (PairDecoder.lock) {
      char[] message = new char[chars.length];
      PairDecoder.position = 0;
      char[] block = new char[2];
      while (PairDecoder.position < chars.length) {
        block[0] = chars[PairDecoder.position];
        block[1] = chars[PairDecoder.position + 1];
        // Delta starts at 58224 and falls by 40503 each round: 58224, then 17721, then -22782, and
        // so on for 16 rounds; only its low 16 bits matter once the sum is stored back into a
        // char.
        int delta = 58224;
        for (int round = 0; round < 16; round++) {
          // Order matters: block[1] is updated from the current block[0], then block[0] from the
          // new block[1]; swapping the two lines would give different characters. Each compound
          // assignment wraps the result to 16 bits.
          block[1] -= (block[0] + delta) ^ ((block[0] << 4) + xorKeyA) ^ ((block[0] >>> 5) + xorKeyB);
          block[0] -= (block[1] + delta) ^ ((block[1] << 4) + xorKeyC) ^ ((block[1] >>> 5) + xorKeyD);
          delta -= 40503;
        }
        message[PairDecoder.position] = block[0];
        message[PairDecoder.position + 1] = block[1];
        PairDecoder.position += 2;
      }
      // Every pair is decoded, but only the first length characters are kept, so trailing padding
      // is dropped.
      return new String(message, 0, length);
    }
  }

  // Decodes a string by shifting each char, optionally rotating and reversing the result.
  private static String decodeName(String input, boolean reverse, int offset, int length, int rotation) {
    // The length check comes before locking, so an input that is too short returns an empty string
    // without touching ByteDecoder state.
    if (input.length() < length) {
      return "";
    }
    char[] chars = (input != null) ? input.toCharArray() : null;
    // ByteDecoder's index, value and shift fields are shared statics, so the lock must cover the
    // shift, the rotation and the reversal.
    synchronized (ByteDecoder.lock) {
      char[] output = new char[length];
      ByteDecoder.index = 0;
      while (ByteDecoder.index < length) {
        ByteDecoder.value = chars[ByteDecoder.index];
        // Each character is shifted up by offset and then down by charOffset, wrapping within 16
        // bits; for example 'A' (65) with offset 226 becomes 65 + 226 - 124 = 167.
        output[ByteDecoder.index] = (char) (ByteDecoder.value + offset);
        output[ByteDecoder.index] -= charOffset;
        ByteDecoder.index = ByteDecoder.index + 1;
      }

      // The output is rotated left by rotation places: with length 5 and rotation 2, "abcde"
      // becomes "cdeab". A rotation of zero or less skips this step, and one larger than length
      // makes arraycopy throw IndexOutOfBoundsException.
      if (rotation > 0) {
        ByteDecoder.shift = rotation;
        char[] copy = new char[length];
        System.arraycopy(output, 0, copy, 0, length);
        // The copy is needed because both arraycopy calls write into output while reading the
        // original order; copying in place would overwrite characters before they were moved.
        System.arraycopy(copy, 0, output, length - ByteDecoder.shift, ByteDecoder.shift);
        System.arraycopy(copy, ByteDecoder.shift, output, 0, length - ByteDecoder.shift);
      }
      // Reversal runs after rotation, so the rotated "cdeab" above comes out as "baedc"; applying
      // the two steps in the other order would give a different string.
      if (reverse) {
        char[] reversed = new char[length];
        ByteDecoder.index = 0;
        while (ByteDecoder.index < length) {
          reversed[ByteDecoder.index] = output[length - ByteDecoder.index - 1];
          ByteDecoder.index = ByteDecoder.index + 1;
        }
        output = reversed;
      }
      // Returns exactly length characters; only the first length input characters are ever read,
      // and any extra input is ignored.
      return new String(output);
    }
  }

}
