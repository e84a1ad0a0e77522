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

import unnamed.DispatchLambda;
import unnamed.HiddenDeclaration;
import unnamed.IllegalStateThrower;
import unnamed.LazySerializerKt;
import unnamed.LongPacker;
import unnamed.Objects2;
import unnamed.ResultBase;

public final class BriefingGenerator$Briefing {

	public static final BriefingCompanion Companion = new BriefingCompanion();
	// Index 1 holds the serializer of the items list, created on first use.
	public static final Lazy[] lazySerializers;
	public final String headline;
	public final List items;
	@Override
	public final boolean equals(Object $that) {
		if (this == $that) return true;
		else if (!($that instanceof BriefingGenerator$Briefing)) return false;
		BriefingGenerator$Briefing briefing = (BriefingGenerator$Briefing) $that;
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
	public BriefingGenerator$Briefing(String headline, List items) {
		super();
		this.headline = headline;
		this.items = items;
	}
	// Used by the serializer; seen$0 is the bitmask of the fields that were decoded.
	public BriefingGenerator$Briefing(int seen$0, String headline, List items) {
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
		public final BriefingGenerator$Briefing deserialize(Decoder decoder) {
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			Lazy[] serializers = BriefingGenerator$Briefing.lazySerializers;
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
			return new BriefingGenerator$Briefing(seen, headline, items);
		}

		public final void serialize(Encoder encoder, BriefingGenerator$Briefing obj) {
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			Lazy[] serializers = BriefingGenerator$Briefing.lazySerializers;
			output.encodeStringElement(descriptor, 0, obj.headline);
			output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), obj.items);
			output.endStructure(descriptor);
		}

		@Override
		public final KSerializer[] childSerializers() {
			Lazy[] serializers = BriefingGenerator$Briefing.lazySerializers;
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
			serialize(encoder, (BriefingGenerator$Briefing) value);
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
		DispatchLambda itemsSerializer = new DispatchLambda((byte) 26);
		// Slot 0 stays null because headline uses StringSerializer directly. PUBLICATION mode may
		// run the initializer on several threads, but every caller sees one published serializer.
		lazySerializers = new Lazy[] { null, LazySerializerKt.lazy(LazyThreadSafetyMode.PUBLICATION, itemsSerializer) };
	}
}
