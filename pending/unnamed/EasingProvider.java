/*
 * Single-method interface that maps an integer easing state to a SpatialEasing.
 */
package unnamed;

public interface EasingProvider {

    SpatialEasing get(int easingState);
    
}
