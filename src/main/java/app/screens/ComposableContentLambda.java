/*
 * Renders one localized line of text as composable content through a single shared, stateless
 * instance. If the change flags show no new input and the composer is skipping, the group is
 * skipped. Otherwise the string resource is resolved and drawn with the theme's text style and
 * content color, with padding and a fixed alignment.
 */
package app.screens;

import geometry.ErrorEntryRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.ColorPalette;
import material.LocalColorPalette;
import material.LocalTypography;
import material.TextComponents;
import material.Typography;

import modifier.Modifiers;

import runtime.ComposerImpl;
import runtime.ComposerScope;

import style.TextAlign;

import text.TextStyle;

public final class ComposableContentLambda implements Function2 {
	public static final ComposableContentLambda instance;

	static  {
		instance = new ComposableContentLambda();
	}

	@Override  // kotlin.jvm.functions.Function2
	public final Object invoke(Object scope, Object changed) {
		ComposerScope composer = (ComposerScope)scope;
		// When the low two bits of the changed mask equal 2, no input changed and the body may be
		// skipped if the composer allows it; any other value forces the text to be composed again.
		if((((Number)changed).intValue() & 3) == 2) {
			ComposerImpl composerImpl = (ComposerImpl)composer;
			if(composerImpl.isSkipping()) {
				composerImpl.skipToGroupEnd();
				return Unit.INSTANCE;
			}
		}

		String text = ErrorEntryRegistry.getString(composer, 2131427356);
		ComposerImpl impl = (ComposerImpl)composer;
		// Typography and color come from composition locals, so the text follows whichever theme
		// is provided above this content.
		TextStyle textStyle = ((Typography)impl.consume(LocalTypography.current)).textStyle;
		long textColor = ((ColorPalette)impl.consume(LocalColorPalette.current)).contentColor;
		TextComponents.Text(text, androidx.compose.foundation.layout.c_2.h(Modifiers.empty, 20, 12), textColor, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65016);
		return Unit.INSTANCE;
	}
}
