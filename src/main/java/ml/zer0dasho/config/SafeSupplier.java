/*
 * A supplier whose get may throw any checked exception, unlike java.util.function.Supplier.
 */
package ml.zer0dasho.config;

public interface SafeSupplier<T> {

	public T get() throws Exception;
}
