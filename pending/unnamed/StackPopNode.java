/*
 * A single shared op, created with 0, 1 and 1. It reads an hr4 from context slot 0. If sink.i
 * finds it through g, the op restores sink.e from the last entry of sink.j and then drops the
 * scope through l.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopNode extends ComposeOpBase {
		public static final StackPopNode INSTANCE = new StackPopNode(0, 1, 1);

		@Override
		public final void a(OpContext context, OpState state, OpStack stack, OpSink sink, PagedSource source) {
			hr4 scope = (hr4) context.d(0);
			lt3 scopes = (lt3) sink.i;
			if (scopes != null) {
				Object found = (o94) scopes.g(scope);
				if (found != null) {
					ArrayList stacks = (ArrayList) sink.j;
					if (stacks != null) {
						// Takes the last entry of sink.j. On an empty list this throws
						// IndexOutOfBoundsException, and a null entry leaves sink.e unchanged.
						vt3 previous = (vt3) stacks.remove(stacks.size() - 1);
						if (previous != null) {
							sink.e = previous;
						}
					}

					scopes.l(scope);
				}
			}

		}

		public StackPopNode(int first, int second, int third) {
			super(first, second, third);
		}
	}
