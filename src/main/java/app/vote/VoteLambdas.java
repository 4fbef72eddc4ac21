/*
 * Creates three composable lambdas once, wrapping the title text, the subtitle text and the vote
 * button content, so every user shares the same instances.
 */
package app.vote;

import app.compose.lambda.ComposableLambda;

public abstract class VoteLambdas {
    public static final ComposableLambda contentLambda;
    public static final ComposableLambda subtitleLambda;
    public static final ComposableLambda titleLambda;
    
    static {
        titleLambda = new ComposableLambda(false, -2069829815, ResourceTextComposable.TITLE_TEXT);
        subtitleLambda = new ComposableLambda(false, -744205070, ResourceTextComposable.SUBTITLE_TEXT);
        contentLambda = new ComposableLambda(false, -952234801, VoteButtonContent.INSTANCE);
    }
}
