/*
 * Pairs a Bundleable creator that rebuilds DefaultTrackSelector.Parameters from a Bundle with
 * small static helpers. The visibility helpers share one integer code: mapVisibilityCode and
 * effectiveVisibility turn a View's state into 2, 3 or 4, and applyVisibility turns 1 to 4 into a
 * removal or a setVisibility call. The name lookups turn small codes into labels built by
 * decodeString.
 */
package app.media.tracks;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.media3.common.Bundleable;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import app.decode.Utils;

import org.xmlpull.mxp1.MXParser;

public final class TrackParametersCreator implements Bundleable.Creator {
	public static final TrackParametersCreator INSTANCE = new TrackParametersCreator();

	@Override
	public DefaultTrackSelector.Parameters fromBundle(Bundle bundle)
	{
		return DefaultTrackSelector.Parameters.fromBundle(bundle);
	}

	/**
	 * Appends to b in place and returns the whole buffer's contents, not only the part just added.
	 */
	public static String appendIntAndString(StringBuilder b, int v, String u) { b.append(v).append(u); return b.toString(); }

	public static String describeError(String prefix, Exception e) { return prefix + e; }

	public static String appendPrintable(MXParser p, char c, StringBuffer b) { b.append(p.printable(c)); return b.toString(); }

	/**
	 * The codes match applyVisibility, so passing the result back restores the same visibility;
	 * any other value throws IllegalArgumentException with the value appended to the message.
	 */
	public static int mapVisibilityCode(int v) { switch (v) { case View.VISIBLE: return 2; case View.GONE: return 3; case View.INVISIBLE: return 4; default: throw new IllegalArgumentException(appendInt(decodeString("").intern(), v)); } }

	/**
	 * A value of 0 is treated as null: the message comes from Utils.buildCallerMessage(m), and the
	 * stack trace goes through Utils.trimStackTrace before the throw.
	 */
	public static void checkNotNull(int value, String m) { if (value == 0) { NullPointerException e = new NullPointerException(Utils.buildCallerMessage(m)); Utils.trimStackTrace(e, Utils.class.getName()); throw e; } }

	public static String appendInt(String s, int v) { return s + v; }

	/**
	 * Codes 1 to 6 each pick their own label, and any other code falls through to the last one.
	 */
	public static String kindName(int k) { if (k == 1) return decodeString("").intern(); if (k == 2) return decodeString("").intern(); if (k == 3) return decodeString("").intern(); if (k == 4) return decodeString("").intern(); if (k == 5) return decodeString("").intern(); if (k == 6) return decodeString("").intern(); else return decodeString("").intern(); }

	public static String shortKindName(int k) { if (k == 1) return decodeString("").intern(); if (k == 2) return decodeString("").intern(); if (k == 3) return decodeString("").intern(); else return decodeString("").intern(); }

	/**
	 * Overflow wraps silently; for example "a" hashes to 97, so seed 1 and mul 31 give (1 + 97) *
	 * 31 = 3038.
	 */
	public static int hashMix(String s, int seed, int mul) { return (seed + s.hashCode()) * mul; }

	// Decodes an obfuscated string literal.
	private static String decodeString(String raw) {
		StringBuilder buf = new StringBuilder();
		char[] chars = raw.toCharArray();
		for (int k = 0; k < chars.length; k++) {
			switch (k % 4) {
				case 0:
					buf.append((char) (chars[k] ^ 0x0001E708));
					break;
				case 1:
					buf.append((char) (chars[k] ^ 0x5676829B));
					break;
				case 2:
					buf.append((char) (chars[k] ^ 0xABA275F7));
					break;
				default:
					buf.append((char) (~chars[k]));
					break;
			}
		}
		return buf.toString();
	}

	public static int mapAndAdd(int a, int b, int c, IntResolver t, int arg, int offset) { return offset + t.resolve(a + b + c, arg); }

	/**
	 * Codes 1 to 5 map to labels, and any other code throws NullPointerException through throw
	 * null.
	 */
	public static String stateName(int s) { if (s == 1) return decodeString("").intern(); if (s == 2) return decodeString("").intern(); if (s == 3) return decodeString("").intern(); if (s == 4) return decodeString("").intern(); if (s != 5) throw null; return decodeString("").intern(); }

	public static int sumFour(int a, int b, int c, int d) { return a + b + c + d; }

	public static String levelName(int l) { if (l == 1) return decodeString("").intern(); if (l == 2) return decodeString("").intern(); if (l == 3) return decodeString("").intern(); if (l == 4) return decodeString("").intern(); else return decodeString("").intern(); }

	/**
	 * A VISIBLE view with alpha 0 is reported as View.INVISIBLE, whose value 4 is also the
	 * invisible code; otherwise the real visibility is mapped, so a GONE view gives 3.
	 */
	public static int effectiveVisibility(View v) { return (v.getAlpha() == 0) && (v.getVisibility() == View.VISIBLE) ? View.INVISIBLE : mapVisibilityCode(v.getVisibility()); }

	// Codes: 1 removes the view from its parent, 2 shows it, 3 hides it (GONE), 4 makes it invisible.
	public static final void applyVisibility(int code, View v) {
		// Code 0 throws NullPointerException, while codes outside 1 to 4 reach the empty default
		// and leave the view unchanged.
		if (code == 0)
			throw null;
		final String tag = decodeString("").intern();
		switch (code) {
			case 1:
				// The cast throws ClassCastException if the parent is not a ViewGroup, and a view
				// with no parent is left where it is.
				final ViewGroup parent = (ViewGroup) v.getParent();
				if (parent != null) {
					if (FragmentManager.isLoggingEnabled(Log.VERBOSE))
						Log.v(tag, decodeString("").intern() + v + decodeString("").intern() + parent);
					parent.removeView(v);
				}
				break;
			case 2:
				if (FragmentManager.isLoggingEnabled(Log.VERBOSE))
					Log.v(tag, decodeString("").intern() + v + decodeString("").intern());
				v.setVisibility(View.VISIBLE);
				break;
			case 3:
				if (FragmentManager.isLoggingEnabled(Log.VERBOSE))
					Log.v(tag, decodeString("").intern() + v + decodeString("").intern());
				v.setVisibility(View.GONE);
				break;
			case 4:
				if (FragmentManager.isLoggingEnabled(Log.VERBOSE))
					Log.v(tag, decodeString("").intern() + v + decodeString("").intern());
				v.setVisibility(View.INVISIBLE);
				break;
			default:
		}
	}
}
