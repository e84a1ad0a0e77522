/*
 * An empty final subclass of BaseModel; all behaviour is inherited.
 */
package unnamed;

public final class PlaceholderBaseModel extends BaseModel {
}
