/*
 * The method through which a component injects a Form2Fragment's fields.
 */
package li.yapp.sdk.features.form2.presentation.view;

public interface Form2Fragment_GeneratedInjector {
  void injectForm2Fragment(Form2Fragment fragment);
}
