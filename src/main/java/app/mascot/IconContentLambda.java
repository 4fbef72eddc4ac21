/*
 * Draws small pieces of input-field and header content, chosen by caseIndex: a placeholder text, a
 * clear icon, a paste icon, an info icon, a bold title text and a plain resource text. The icons
 * are built from vector paths the first time they are needed and then kept in static caches, so
 * later runs reuse the stored image. Every case returns early through the composer's skip check
 * before emitting anything, and all of them return Unit.
 */
package app.mascot;

import material.IconComposables;
import material.TextComposables;
import material.TypographyProvider;
import material.TypographyStyles;

import runtime.CompositionLocal;
import runtime.PathCommands;
import runtime.ComposerImpl;
import runtime.ComposerScope;

import androidx.compose.foundation.layout.d_2;
import functions.ComposeLambda;
import lang.Unit;
import theme.ContextWrapperFactory;
import app.support.AppUtils;
import app.colorspace.SolidBrush;
import app.colorspace.ColorValues;
import app.compose.modifier.EmptyModifier;
import common.ErrorEntryRegistry;
import font.FontWeights;
import icons.IconCache;
import text.TextAppearance;
import vector.VectorDefaults;
import vector.VectorImage;
import vector.VectorImageBuilder;

public final class IconContentLambda implements ComposeLambda {
    /**
     * The six shared instances cover indexes 0 through 5, and the composable caches wrap these
     * instances rather than creating new ones.
     */
    public static final IconContentLambda friendAddressLambda = new IconContentLambda(0);
    public static final IconContentLambda clearIconLambda = new IconContentLambda(1);
    public static final IconContentLambda pasteIconLambda = new IconContentLambda(2);
    public static final IconContentLambda infoIconLambda = new IconContentLambda(3);
    public static final IconContentLambda resourceTextLambda = new IconContentLambda(4);
    public static final IconContentLambda defaultTextLambda = new IconContentLambda(5);
    /**
     * Selects the branch in invoke; 0 to 4 have their own cases, and 5 or any other value falls to
     * the default plain-text case.
     */
    public final int caseIndex;

    public IconContentLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is loaded once and returned from every branch, both on skip and after emitting.
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                ComposerScope composerScope = (ComposerScope) obj;
                // When the low two bits of the changed value are 2 and the composer is skipping,
                // the group ends without drawing: 2 & 3 is 2 and may skip, 3 & 3 is 3 and always
                // draws.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composerScope;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The placeholder text is a fixed literal rather than a string resource, and its
                // weight comes from FontWeights.placeholderWeight.
                TextComposables.text("Friend's address, .sol or .skr", null, 0, 0, FontWeights.placeholderWeight, 0, null, 0, 0, false, 0, 0, null, composerScope, 196614, 0, 131038);
                return unit;
            case 1:
                ComposerScope composerScope2 = (ComposerScope) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composerScope2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Uses the image stored in IconCache.clearIcon when it is set; only when that
                // field is null is the path built and the result stored there for later runs.
                VectorImage clearIcon = IconCache.clearIcon;
                if (clearIcon == null) {
                    // The builder gets a 24 by 24 default size and a matching 24 by 24 viewport,
                    // so the path coordinates below are in those units.
                    VectorImageBuilder builder = new VectorImageBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidBrush fill = new SolidBrush(ColorValues.iconFillColor);
                    PathCommands path = new PathCommands(2);
                    path.moveTo(19.0f, 6.41f);
                    path.lineTo(17.59f, 5.0f);
                    path.lineTo(12.0f, 10.59f);
                    path.lineTo(6.41f, 5.0f);
                    path.lineTo(5.0f, 6.41f);
                    path.lineTo(10.59f, 12.0f);
                    path.lineTo(5.0f, 17.59f);
                    path.lineTo(6.41f, 19.0f);
                    path.lineTo(12.0f, 13.41f);
                    path.lineTo(17.59f, 19.0f);
                    path.lineTo(19.0f, 17.59f);
                    path.lineTo(13.41f, 12.0f);
                    // close() ends the outline so the solid brush fills the whole shape traced by
                    // the preceding line segments.
                    path.close();
                    VectorImageBuilder.addPath(builder, path.nodes, fill);
                    clearIcon = builder.build();
                    IconCache.clearIcon = clearIcon;
                }
                // The content description is the literal "Clear" and the tint is read from the
                // current scope, so the cached image carries no theme color of its own.
                IconComposables.icon(clearIcon, "Clear", null, ContextWrapperFactory.iconTint(composerScope2), composerScope2, 48, 4);
                return unit;
            case 2:
                ComposerScope composerScope3 = (ComposerScope) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composerScope3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // The paste icon is cached differently: AppUtils.tertiaryCache holds the built
                // image's real value, and each run wraps it in a new VectorImage; a null cache
                // means the path still has to be built.
                VectorImage pasteIcon = AppUtils.tertiaryCache == null ? null : new VectorImage(AppUtils.tertiaryCache);
                if (pasteIcon == null) {
                    VectorImageBuilder builder2 = new VectorImageBuilder("Filled.ContentPaste", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                    int fillType2 = VectorDefaults.fillType;
                    SolidBrush fill2 = new SolidBrush(ColorValues.iconFillColor);
                    PathCommands path2 = new PathCommands(2);
                    path2.moveTo(19.0f, 2.0f);
                    path2.horizontalLineToRelative(-4.18f);
                    path2.curveTo(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f);
                    path2.curveToRelative(-1.3f, 0.0f, -2.4f, 0.84f, -2.82f, 2.0f);
                    path2.lineTo(5.0f, 2.0f);
                    // f holds 2.0 and is passed as the end offsets of the following relative
                    // curves.
                    float f = 2.0f;
                    path2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path2.verticalLineToRelative(16.0f);
                    path2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, f, f);
                    path2.horizontalLineToRelative(14.0f);
                    path2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, f, -2.0f);
                    path2.lineTo(21.0f, 4.0f);
                    path2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    path2.close();
                    path2.moveTo(12.0f, 2.0f);
                    path2.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    // Each reflective curve mirrors the previous control point, so these four
                    // segments close the small round outline begun by the curve above them.
                    path2.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                    path2.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                    path2.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                    path2.close();
                    path2.moveTo(19.0f, 20.0f);
                    path2.lineTo(5.0f, 20.0f);
                    path2.lineTo(5.0f, 4.0f);
                    path2.horizontalLineToRelative(2.0f);
                    path2.verticalLineToRelative(3.0f);
                    path2.horizontalLineToRelative(10.0f);
                    path2.lineTo(17.0f, 4.0f);
                    path2.horizontalLineToRelative(2.0f);
                    path2.verticalLineToRelative(16.0f);
                    path2.close();
                    VectorImageBuilder.addPath(builder2, path2.nodes, fill2);
                    pasteIcon = builder2.build();
                    // Stores only pasteIcon.real, which is what the check above rewraps on later
                    // runs.
                    AppUtils.tertiaryCache = pasteIcon.real;
                }
                IconComposables.icon(pasteIcon, "Paste", null, ContextWrapperFactory.iconTint(composerScope3), composerScope3, 48, 4);
                return unit;
            case 3:
                ComposerScope composerScope4 = (ComposerScope) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composerScope4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                // Follows the same lazy pattern as the clear icon, using IconCache.infoIcon as the
                // store.
                VectorImage infoIcon = IconCache.infoIcon;
                if (infoIcon == null) {
                    VectorImageBuilder builder3 = new VectorImageBuilder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                    int fillType3 = VectorDefaults.fillType;
                    SolidBrush fill3 = new SolidBrush(ColorValues.iconFillColor);
                    PathCommands path3 = new PathCommands(2);
                    path3.moveTo(11.0f, 7.0f);
                    path3.horizontalLineToRelative(2.0f);
                    path3.verticalLineToRelative(2.0f);
                    path3.horizontalLineToRelative(-2.0f);
                    path3.close();
                    path3.moveTo(11.0f, 11.0f);
                    path3.horizontalLineToRelative(2.0f);
                    path3.verticalLineToRelative(6.0f);
                    path3.horizontalLineToRelative(-2.0f);
                    path3.close();
                    path3.moveTo(12.0f, 2.0f);
                    // The outer round outline and the inner one built after it are separate closed
                    // subpaths, so the fill type decides how the area between them is painted.
                    path3.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    path3.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                    path3.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                    path3.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                    path3.close();
                    path3.moveTo(12.0f, 20.0f);
                    path3.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                    path3.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                    path3.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                    path3.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                    path3.close();
                    VectorImageBuilder.addPath(builder3, path3.nodes, fill3);
                    infoIcon = builder3.build();
                    IconCache.infoIcon = infoIcon;
                }
                // Unlike the other icons, the content description comes from a string resource and
                // the icon gets a modifier from d_2.j with 16; the flags passed here are 384 and 0
                // rather than 48 and 4.
                IconComposables.icon(infoIcon, ErrorEntryRegistry.stringResource(composerScope4, 2131427354), d_2.j(EmptyModifier.INSTANCE, 16), ContextWrapperFactory.iconTint(composerScope4), composerScope4, 384, 0);
                return unit;
            case 4:
                ComposerScope composerScope5 = (ComposerScope) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composerScope5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                // The title text is looked up through ErrorEntryRegistry.stringResource with the
                // current scope.
                String title = ErrorEntryRegistry.stringResource(composerScope5, 2131427359);
                CompositionLocal typographyLocal = TypographyProvider.localTypography;
                // The title style is read from the typography composition local and copied with
                // only the weight changed to FontWeights.emphasisWeight.
                TextComposables.text(title, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, TextAppearance.copy(((TypographyStyles) ((ComposerImpl) composerScope5).consume(typographyLocal)).titleStyle, 0L, 0L, FontWeights.emphasisWeight, null, 0L, 0L, null, 16777211), composerScope5, 0, 0, 65534);
                return unit;
            // Reached for caseIndex 5, the defaultTextLambda singleton, and for any other index
            // not handled above.
            default:
                ComposerScope composerScope6 = (ComposerScope) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composerScope6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unit;
                    }
                }
                // Plain resource text with no style or modifier, so the text composable falls back
                // to its own defaults.
                TextComposables.text(ErrorEntryRegistry.stringResource(composerScope6, 2131427358), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composerScope6, 0, 0, 131070);
                return unit;
        }
    }

}
