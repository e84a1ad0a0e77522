/*
 * Turns a numeric kind into a single step on a ChatNavigator. Most kinds navigate to a fixed route
 * string, some build the route through RouteUtils with id 0, kind 4 goes back, kinds 21 and 22
 * call sendMessage, and kind 23 drives the inner navigator to explore. Several kinds share a
 * target: 0, 1 and 14 all open account, and 2 and 9 both open assets/security. Any kind outside 0
 * to 28, including negative bytes, takes the default and opens persona, like kind 26. Each branch
 * returns Unit2.INSTANCE after its single call.
 */
package unnamed;

import java.util.Set;

public class NavigationAction implements Action {
    public final byte kind;
    /**
     * Receives every call; kind alone decides which method runs and which route it gets.
     */
    public final ChatNavigator navigator;

    @Override
    public final Object execute() {
        byte c = this.kind;
        Unit2 unit = Unit2.INSTANCE;
        ChatNavigator chatNavigator = this.navigator;
        switch (c) {
            case 0:
                chatNavigator.navigateTo("account");
                return unit;
            case 1:
                chatNavigator.navigateTo("account");
                return unit;
            case 2:
                chatNavigator.navigateTo("assets/security");
                return unit;
            case 3:
                // Kinds 3, 8 and 10 all navigate to the route RouteUtils.routeFor builds for id 0.
                chatNavigator.navigateTo(RouteUtils.routeFor(0L));
                return unit;
            case 4:
                chatNavigator.goBack();
                return unit;
            case 5:
                chatNavigator.navigateTo("model");
                return unit;
            case 6:
                chatNavigator.navigateTo("assets/graph");
                return unit;
            case 7:
                chatNavigator.navigateTo("assets/settings");
                return unit;
            case 8:
                chatNavigator.navigateTo(RouteUtils.routeFor(0L));
                return unit;
            case 9:
                chatNavigator.navigateTo("assets/security");
                return unit;
            case 10:
                chatNavigator.navigateTo(RouteUtils.routeFor(0L));
                return unit;
            case 11:
                // Kinds 11 and 25 share this indexRoute(0) target.
                chatNavigator.navigateTo(RouteUtils.indexRoute(0L));
                return unit;
            case 12:
                {
                    Set routes = RouteUtils.routeSet;
                    // Kinds 12 and 13 both open goal/0.
                    chatNavigator.navigateTo("goal/0");
                    return unit;
                }
            case 13:
                {
                    Set routes = RouteUtils.routeSet;
                    chatNavigator.navigateTo("goal/0");
                    return unit;
                }
            case 14:
                chatNavigator.navigateTo("account");
                return unit;
            case 15:
                chatNavigator.navigateTo("family/create");
                return unit;
            case 16:
                chatNavigator.navigateTo("family/join");
                return unit;
            case 17:
                chatNavigator.navigateTo("family/invite");
                return unit;
            case 18:
                chatNavigator.navigateTo("family/claim");
                return unit;
            case 19:
                chatNavigator.navigateTo("repayments");
                return unit;
            case 20:
                chatNavigator.navigateTo("profile");
                return unit;
            case 21:
                // Both message kinds pass null for the two leading arguments; kind 21 passes false
                // and kind 22 passes true.
                ChatNavigator.sendMessage(chatNavigator, null, null, false, 15);
                return unit;
            case 22:
                ChatNavigator.sendMessage(chatNavigator, null, null, true, 11);
                return unit;
            case 23:
                // getClass throws NullPointerException on a null navigator before its inner
                // navigator field is read.
                chatNavigator.getClass();
                // Goes around navigateTo and calls the inner navigator directly with explore and
                // an ActionDispatcher of kind 21.
                chatNavigator.navigator.navigate(new ActionDispatcher((byte) 21), "explore");
                return unit;
            case 24:
                chatNavigator.navigateTo("model");
                return unit;
            case 25:
                chatNavigator.navigateTo(RouteUtils.indexRoute(0L));
                return unit;
            case 26:
                chatNavigator.navigateTo("persona");
                return unit;
            case 27:
                chatNavigator.navigateTo("settings");
                return unit;
            case 28:
                chatNavigator.navigateTo("memories");
                return unit;
            default:
                chatNavigator.navigateTo("persona");
                return unit;
        }
    }

    public NavigationAction(ChatNavigator chatNavigator, byte b) {
        // The byte is kept as given; values without their own case fall to the default branch.
        this.kind = b;
        this.navigator = chatNavigator;
    }
}
