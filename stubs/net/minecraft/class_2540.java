package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

/**
 * Stand-in for Minecraft's PacketByteBuf (not the game's code): a view of a netty buffer that also
 * writes and reads block positions.
 */
@SuppressWarnings("deprecation")
public class class_2540 extends DuplicatedByteBuf {
	public class_2540(ByteBuf parent) {
		super(parent);
	}

	/**
	 * Writes three ints, 12 bytes; the game packs the position into one long.
	 */
	public class_2540 method_10807(class_2338 pos) {
		writeInt(pos.method_10263());
		writeInt(pos.method_10264());
		writeInt(pos.method_10260());
		return this;
	}

	public class_2338 method_10811() {
		return new class_2338(readInt(), readInt(), readInt());
	}

	public class_2540 method_52997(int value) {
		writeByte(value);
		return this;
	}
}
