/*
 * The three states a permission can be in: Unknown, Granted or Denied.
 */
package unnamed;

public enum PermissionState {
   Unknown,
   Granted,
   Denied;
}
