/*
 * Six shared U.a_2 instances, each built from false, a fixed int key and one ScreenLambda or
 * TextButtonContent variant. What each draws comes from that variant, not its name; for example,
 * scaleIn wraps PLACEHOLDER_CONTENT.
 */
package app.profile.ui;

public abstract class ProfileTransitions {

    public static final U.a_2 enterAnimation = new U.a_2(false, -1812160439, ScreenLambda.TITLE_CONTENT);
    public static final U.a_2 exitAnimation = new U.a_2(false, -32814488, ScreenLambda.BACK_ICON);
    public static final U.a_2 fadeIn = new U.a_2(false, -831853485, TextButtonContent.FirstVariant);
    public static final U.a_2 fadeOut = new U.a_2(false, 1181991893, TextButtonContent.SecondVariant);
    public static final U.a_2 scaleIn = new U.a_2(false, 1573661466, ScreenLambda.PLACEHOLDER_CONTENT);
    public static final U.a_2 scaleOut = new U.a_2(false, -1714383141, ScreenLambda.FALLBACK_CONTENT);
}
