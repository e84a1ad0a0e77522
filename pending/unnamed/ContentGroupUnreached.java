package unnamed;

/** Method addContent of ContentGroup: nothing in the project calls it; it waits here until its callers exist. */
public final class ContentGroupUnreached {
    public static void addContent(ContentGroup receiver, ContentInitializer initContentState, ComposableContent defaultContent, Action action, int mask) {
        ComposableContent content;
        // Bit 8 of the mask means no content argument was supplied, so content is null and
        // defaultContent is ignored.
        if ((mask & 8) != 0) {
            content = null;
        } else {
            content = defaultContent;
        }
        MutableItemList itemList = receiver.children;

        ContentLambda contentLambda = new ContentLambda(initContentState, receiver, content, action);
        itemList.add(new ComposableContent(-1789283891, true, contentLambda));
    }
}
