package app.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.animation.AnimationManager;
import app.animation.AnimationSet;
import app.registry.Entry;

public final class AnimationEndListener extends AnimatorListenerAdapter {

	public final Builder animation;

	@Override
	public final void onAnimationEnd(Animator aAnimator) {
		super.onAnimationEnd(aAnimator);
		AnimationSet set = AnimationManager.getSet(animation);

		for (Entry entry : animation.entries) {
			set.apply(entry);
		}
	}

	public AnimationEndListener(Builder animation) {
		super();
		this.animation = animation;
	}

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
