// Stand-in for AndroidX Lifecycle's ViewModelProvider (minified name): only its factory types.
package c.p;

public class z
{
  /** Factory */
  public interface b_2
  {
    <T extends y> T a(Class<T> modelClass);
  }

  /** Keyed factory */
  public interface c_2
  {
    <T extends y> T a(String key, Class<T> modelClass);
  }

  /** Hook called with a view model found again in the store. */
  public interface e_2
  {
    void a(y viewModel);
  }
}
