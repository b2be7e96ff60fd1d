/*
 * Declares one byte-array transformation selected by an integer mode, whose checked exceptions are
 * the ones raised by javax.crypto cipher setup and use.
 */
package common;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface ByteTransform {


/**
 * Implementations return the transformed bytes, and cipher setup, key and padding failures reach
 * the caller unwrapped.
 */
byte[] transform(byte[] data, int mode)
        throws InvalidAlgorithmParameterException, InvalidKeyException,
        NoSuchAlgorithmException, BadPaddingException,
        IllegalBlockSizeException, NoSuchPaddingException;
}
