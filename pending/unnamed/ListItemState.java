/*
 * Holds an item's index and the list it is checked against, plus start and end positions and
 * bounds that start as null. D tests whether this exact object is in items. The class does not
 * override equals, so contains matches by identity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItemState implements p54 {
		public final int index;
		public final List items;
		public Float startX;
		public Float endX;
		public h25 startBound;
		public h25 endBound;

		public ListItemState(int index, ArrayList items) {
			this.index = index;
			this.items = (List) items;
			this.startX = null;
			this.endX = null;
			this.startBound = null;
			this.endBound = null;
		}

		@Override
		public final boolean D() {
			return this.items.contains(this);
		}
	}
