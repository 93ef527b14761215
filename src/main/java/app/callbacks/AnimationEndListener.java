/*
 * When an animator finishes, removes the slider's tooltip label drawables from the content view
 * overlay of that same slider. The labels are read by reflection, walking the class hierarchy
 * until some class declares a field named "labels"; if none does, nothing is removed.
 */
package app.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.internal.ViewOverlayImpl;
import com.google.android.material.internal.ViewUtils;
import android.view.View;
import com.google.android.material.tooltip.TooltipDrawable;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public final class AnimationEndListener extends AnimatorListenerAdapter {

	public final View slider;

	@Override
	public final void onAnimationEnd(Animator animator) {
		super.onAnimationEnd(animator);
		// The overlay is looked up again on every animation end rather than being held from
		// construction.
		ViewOverlayImpl set = ViewUtils.getContentViewOverlay(slider);

		for (TooltipDrawable entry : labelsOf(slider)) {
			set.remove(entry);
		}
	}

	public AnimationEndListener(View slider) {
		super();
		this.slider = slider;
	}

	/**
	 * The slider's tooltip labels. The slider (a material Slider or RangeSlider) keeps them in a
	 * private field of its package-private base class, with no getter.
	 */
	private static List<TooltipDrawable> labelsOf(View slider) {
		// getDeclaredField sees only fields declared on that exact class, so each superclass up to
		// Object is checked in turn.
		for (Class<?> type = slider.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField("labels");
				field.setAccessible(true);
				return (List<TooltipDrawable>) field.get(slider);
			} catch (ReflectiveOperationException e) {
				// look in the superclass
			}
		}
		// With no class in the chain declaring the field, the empty list makes the removal loop in
		// onAnimationEnd do nothing.
		return Collections.emptyList();
	}

	/**
	 * Maps each char by its index mod 4: XOR with one of three constants, cast back to char, or a
	 * bitwise NOT on every fourth.
	 */
	private static String decodeString(String str) {
		final StringBuilder buf = new StringBuilder();
		final char[] chars = str.toCharArray();
		for (int idx = 0; idx < chars.length; ++idx) {
			switch (idx % 4) {
				case 0:
					buf.append((char) (chars[idx] ^ 0x469fc));
					break;
				case 1:
					buf.append((char) (chars[idx] ^ 0x58821efe));
					break;
				case 2:
					buf.append((char) (chars[idx] ^ 0xbc176b3c));
					break;
				default:
					buf.append((char) (~chars[idx]));
			}
		}
		return buf.toString();
	}
}
