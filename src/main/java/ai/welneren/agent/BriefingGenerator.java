package ai.welneren.agent;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.InitializerLambdas;
import unnamed.ChatRequestBuilder;
import unnamed.HashUtils;
import unnamed.HiddenDeclaration;
import unnamed.IllegalStateThrower;
import unnamed.LazySerializerKt;
import unnamed.LongPacker;
import unnamed.Objects2;
import unnamed.ResultBase;

/**
 * Today's briefing from the chat model: a headline and up to four items (BriefingComposer asks
 * the model and reads its reply; generate is its Kotlin extension).
 */
public final class BriefingGenerator {
	public final ChatRequestBuilder client;

	public BriefingGenerator(ChatRequestBuilder client) {
		this.client = client;
	}

	public static final class Briefing {

		public static final BriefingCompanion Companion = new BriefingCompanion();

		/** The companion's serializer as Kotlin callers name it on the class (HealthService). */
		@SuppressWarnings("unchecked")
		public static KSerializer<Briefing> serializer() {
			return (KSerializer<Briefing>) Companion.serializer();
		}
		// Index 1 holds the serializer of the items list, created on first use.
		public static final Lazy[] lazySerializers;
		public final String headline;
		public final List items;
		@Override
		public final boolean equals(Object $that) {
			if (this == $that) return true;
			else if (!($that instanceof Briefing)) return false;
			Briefing briefing = (Briefing) $that;
			if (!Objects2.equal(this.headline, briefing.headline))
				return false;
			if (!Objects2.equal(this.items, briefing.items))
				return false;
			return true;
		}
		@Override
		public final int hashCode() {
			// This must cover the same two fields as equals, so equal briefings hash alike.
			int result = this.headline.hashCode();
			result = ((result * 31)) + this.items.hashCode();
			return result;
		}
		@Override
		public final String toString() {
			return "Briefing(headline=" + this.headline + ", items=" + this.items + ")";
		}
		public Briefing(String headline, List items) {
			super();
			this.headline = headline;
			this.items = items;
		}
		// Used by the serializer; seen$0 is the bitmask of the fields that were decoded.
		public Briefing(int seen$0, String headline, List items) {
			super();
			// Both bits must be set: 1 for headline and 2 for items, so 3 means complete. For example,
			// seen$0 = 1 gives 1 & 3 = 1, which reports items as missing.
			if ((3 != ((3) & (seen$0)))) {
				LongPacker.throwMissingField(seen$0, 3, ($serializer.INSTANCE.getDescriptor()));
				// If the call above ever returns, throwing null raises a NullPointerException, so an
				// incomplete object is never built.
				throw null;
			}
			this.headline = headline;
			this.items = items;
		}
		@HiddenDeclaration
		public static final class $serializer implements GeneratedSerializer {
			public static final int $stable = 0;
			public static final $serializer INSTANCE = new $serializer();
			private static final SerialDescriptor descriptor;

			@Override
			public final Briefing deserialize(Decoder decoder) {
				SerialDescriptor descriptor = $serializer.descriptor;
				CompositeDecoder input = decoder.beginStructure(descriptor);
				Lazy[] serializers = Briefing.lazySerializers;
				boolean reading = true;
				int seen = 0;
				String headline = null;
				List items = null;
				while (reading) {
					int index = input.decodeElementIndex(descriptor);
					// -1 marks the end of the structure
					if (index == -1) {
						reading = false;
					} else if (index == 0) {
						headline = input.decodeStringElement(descriptor, 0);
						seen |= 1;
					} else if (index == 1) {
						// The current items value is passed in as the previous value, so a repeated
						// items key goes through the element serializer again instead of being
						// silently dropped.
						items = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), items);
						seen |= 2;
					} else {
						// Any index other than -1, 0 or 1 is rejected. The null return is only reached
						// if the call above does not throw.
						IllegalStateThrower.unknownField(index);
						return null;
					}
				}
				input.endStructure(descriptor);
				// The constructor checks seen, so a missing field fails here rather than leaving a
				// null field.
				return new Briefing(seen, headline, items);
			}

			public final void serialize(Encoder encoder, Briefing obj) {
				SerialDescriptor descriptor = $serializer.descriptor;
				CompositeEncoder output = encoder.beginStructure(descriptor);
				Lazy[] serializers = Briefing.lazySerializers;
				output.encodeStringElement(descriptor, 0, obj.headline);
				output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), obj.items);
				output.endStructure(descriptor);
			}

			@Override
			public final KSerializer[] childSerializers() {
				Lazy[] serializers = Briefing.lazySerializers;
				return new KSerializer[] { StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue() };
			}

			@Override
			public KSerializer[] typeParametersSerializers() {
				return ResultBase.EMPTY_SERIALIZERS;
			}

			@Override
			public final SerialDescriptor getDescriptor() {
				return $serializer.descriptor;
			}

			@Override
			public void serialize(Encoder encoder, Object value) {
				serialize(encoder, (Briefing) value);
			}

			private $serializer() {}

			static {
				// The order of addElement calls fixes the indices 0 and 1 used by serialize and
				// deserialize. Passing false marks both elements as required.
				PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ai.welneren.agent.BriefingGenerator.Briefing", INSTANCE, 2);
				serialDescriptor.addElement("headline", false);
				serialDescriptor.addElement("items", false);
				descriptor = serialDescriptor;
			}
		}
		static {
			InitializerLambdas itemsSerializer = new InitializerLambdas((byte) 26);
			// Slot 0 stays null because headline uses StringSerializer directly. PUBLICATION mode may
			// run the initializer on several threads, but every caller sees one published serializer.
			lazySerializers = new Lazy[] { null, LazySerializerKt.lazy(LazyThreadSafetyMode.PUBLICATION, itemsSerializer) };
		}
	}

	public static final class Item {

		public static final ItemCompanion Companion = new ItemCompanion();
		public final String title;
		public final String detail;
		public final String prompt;
		@Override
		public final boolean equals(Object $that) {
			if (this == $that) return true;
			else if (!($that instanceof Item)) return false;
			Item item = (Item) $that;
			if (!Objects2.equal(this.title, item.title))
				return false;
			if (!Objects2.equal(this.detail, item.detail))
				return false;
			if (!Objects2.equal(this.prompt, item.prompt))
				return false;
			return true;
		}
		@Override
		public final int hashCode() {
			// Title, detail and prompt are all mixed in, matching the fields compared in equals.
			int result = HashUtils.hashString(this.title.hashCode() * 31, 31, this.detail);
			return this.prompt.hashCode() + result;
		}
		@Override
		public final String toString() {
			return HashUtils.finish(HashUtils.startBuilder("Item(title=", this.title, ", detail=", this.detail, ", prompt="), this.prompt, ")");
		}
		public Item(String title, String detail, String prompt) {
			super();
			this.title = title;
			this.detail = detail;
			this.prompt = prompt;
		}
		// Used by the serializer; seen$0 is the bitmask of the fields that were decoded.
		public Item(int seen$0, String title, String detail, String prompt) {
			super();
			// Mask 7 is bits 1 | 2 | 4 for title, detail and prompt. For example, seen$0 = 5 gives 5 &
			// 7 = 5, which reports detail as missing.
			if ((7 != ((7) & (seen$0)))) {
				LongPacker.throwMissingField(seen$0, 7, ($serializer.INSTANCE.getDescriptor()));
				// If the call above returns, throwing null raises a NullPointerException, so no
				// partial item escapes.
				throw null;
			}
			this.title = title;
			this.detail = detail;
			this.prompt = prompt;
		}
		@HiddenDeclaration
		public static final class $serializer implements GeneratedSerializer {
			public static final int $stable = 0;
			public static final $serializer INSTANCE = new $serializer();
			private static final SerialDescriptor descriptor;

			@Override
			public final Item deserialize(Decoder decoder) {
				SerialDescriptor descriptor = $serializer.descriptor;
				CompositeDecoder input = decoder.beginStructure(descriptor);
				boolean reading = true;
				int seen = 0;
				String title = null;
				String detail = null;
				String prompt = null;
				while (reading) {
					int index = input.decodeElementIndex(descriptor);
					// -1 marks the end of the structure
					if (index == -1) {
						reading = false;
					} else if (index == 0) {
						title = input.decodeStringElement(descriptor, 0);
						seen |= 1;
					} else if (index == 1) {
						detail = input.decodeStringElement(descriptor, 1);
						seen |= 2;
					} else if (index == 2) {
						prompt = input.decodeStringElement(descriptor, 2);
						seen |= 4;
					} else {
						// Indices outside 0 to 2 are rejected. The null return is only reached if the
						// call above does not throw.
						IllegalStateThrower.unknownField(index);
						return null;
					}
				}
				input.endStructure(descriptor);
				// Missing fields are detected by the constructor from the seen bits, not in this loop.
				return new Item(seen, title, detail, prompt);
			}

			public final void serialize(Encoder encoder, Item obj) {
				SerialDescriptor descriptor = $serializer.descriptor;
				CompositeEncoder output = encoder.beginStructure(descriptor);
				// These element indices must match the order in which the descriptor adds title,
				// detail and prompt.
				output.encodeStringElement(descriptor, 0, obj.title);
				output.encodeStringElement(descriptor, 1, obj.detail);
				output.encodeStringElement(descriptor, 2, obj.prompt);
				output.endStructure(descriptor);
			}

			@Override
			public final KSerializer[] childSerializers() {
				// The array order must follow the descriptor element order, which is title, detail,
				// prompt.
				return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, };
			}

			@Override
			public KSerializer[] typeParametersSerializers() {
				return ResultBase.EMPTY_SERIALIZERS;
			}

			@Override
			public final SerialDescriptor getDescriptor() {
				return $serializer.descriptor;
			}

			@Override
			public void serialize(Encoder encoder, Object value) {
				serialize(encoder, (Item) value);
			}

			private $serializer() {}

			static {
				// The addElement order defines indices 0 to 2, and false makes each of the three
				// fields required.
				PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ai.welneren.agent.BriefingGenerator.Item", INSTANCE, 3);
				serialDescriptor.addElement("title", false);
				serialDescriptor.addElement("detail", false);
				serialDescriptor.addElement("prompt", false);
				descriptor = serialDescriptor;
			}
		}
	}
}
