// Stand-in for the ad SDK's factory of a named crypto engine.
package adsinternal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineFactory {
    Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException;
}
