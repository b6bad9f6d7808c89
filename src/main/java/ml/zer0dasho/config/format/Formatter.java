/*
 * Converts objects to and from strings; read takes the target class so callers get a typed result.
 */
package ml.zer0dasho.config.format;

public interface Formatter {

	public <T> String write(T obj);
	
	public <T> T read(String string, Class<T> type);
}
