/*
 * Dagger subcomponent that injects IndexFirebaseMessagingService with FcmModule's bindings.
 */
package hr.dalnobex.indexme.fcm;

import dagger.Subcomponent;

@Subcomponent(modules = {FcmModule.class})
public interface ServiceInjector {
    void inject(IndexFirebaseMessagingService injectable);
}
