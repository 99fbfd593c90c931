/*
 * Wraps Files.walk so callers get its stream without a checked IOException in the signature; any
 * failure is rethrown unchanged. The returned stream should be closed after use.
 */
package com.telnelin.mobileprotect.api.transform;

import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

public abstract class PathWalker {

	public static Stream walk(Path path, FileVisitOption[] options) {
		try {
			return Files.walk(path, options);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable unchanged without declaring checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
