package ai.welneren.agent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.HiddenDeclaration;
import unnamed.IllegalStateThrower;
import unnamed.LongPacker;
import unnamed.MessageFormatter;
import unnamed.Objects2;
import unnamed.ResultBase;

public final class BriefingGenerator$Item {

	public static final ItemCompanion Companion = new ItemCompanion();
	public final String title;
	public final String detail;
	public final String prompt;
	@Override
	public final boolean equals(Object $that) {
		if (this == $that) return true;
		else if (!($that instanceof BriefingGenerator$Item)) return false;
		BriefingGenerator$Item item = (BriefingGenerator$Item) $that;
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
		int result = MessageFormatter.hashAppend(this.title.hashCode() * 31, 31, this.detail);
		return this.prompt.hashCode() + result;
	}
	@Override
	public final String toString() {
		return MessageFormatter.finish(MessageFormatter.startBuilder("Item(title=", this.title, ", detail=", this.detail, ", prompt="), this.prompt, ")");
	}
	public BriefingGenerator$Item(String title, String detail, String prompt) {
		super();
		this.title = title;
		this.detail = detail;
		this.prompt = prompt;
	}
	// Used by the serializer; seen$0 is the bitmask of the fields that were decoded.
	public BriefingGenerator$Item(int seen$0, String title, String detail, String prompt) {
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
		public final BriefingGenerator$Item deserialize(Decoder decoder) {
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
			return new BriefingGenerator$Item(seen, title, detail, prompt);
		}

		public final void serialize(Encoder encoder, BriefingGenerator$Item obj) {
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
			serialize(encoder, (BriefingGenerator$Item) value);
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
