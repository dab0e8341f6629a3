// Stand-in for the host platform (not the real API): packing of program arguments.
package matrix.db;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

/** Packs one object into program arguments and back (Java serialization, Base64). */
public final class JPO {

	private JPO() {
	}

	/** Packs a serializable object (maps, lists, ...) into a one-element argument array. */
	public static String[] packArgs(Object value) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(value);
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot pack argument: " + e, e);
		}
		return new String[] { Base64.getEncoder().encodeToString(bytes.toByteArray()) };
	}

	/** Unpacks the object that packArgs put into the first element. */
	public static Object unpackArgs(String[] args) throws Exception {
		if (args == null || args.length == 0 || args[0] == null) {
			throw new IllegalArgumentException("no packed argument");
		}
		byte[] bytes = Base64.getDecoder().decode(args[0]);
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			return in.readObject();
		}
	}
}
