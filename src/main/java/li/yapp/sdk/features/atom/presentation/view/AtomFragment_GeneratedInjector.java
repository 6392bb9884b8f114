/*
 * Hilt_AtomFragment casts its component to this to inject the fragment once.
 */
package li.yapp.sdk.features.atom.presentation.view;

public interface AtomFragment_GeneratedInjector {
  void injectAtomFragment(AtomFragment fragment);
}
