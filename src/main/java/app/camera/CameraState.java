/*
 * Holds a camera state as an int `type` plus an optional CameraStateError, both in final fields
 * set once by the constructor. equals and hashCode both read the two fields, so two states match
 * exactly when their types match through UnboxedEnums.areEqual and their errors are both null or
 * equal. toString prints the type through CameraStateType.name instead of the raw number.
 */
package app.camera;

import androidx.camera.camera2.internal.UnboxedEnums;

public final class CameraState {

    public final int type;
    public final CameraStateError error;

    /**
     * `error` may be null. equals, hashCode and toString each handle a null error.
     */
    public CameraState(int type, CameraStateError error){
        // Type 0 is rejected. If ThrowHelper.nullPointer returns, `throw null` still raises a NullPointerException.
        if (type == 0) {
            errors.ThrowHelper.nullPointer("Null type");
            throw null;
        }
        this.type = type;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        CameraState cc;
        CameraStateError error;
        if (obj != this) {
            if (obj instanceof CameraState) {
                cc = (CameraState)obj;
            } else {
                return false;
            }

            if (UnboxedEnums.areEqual(this.type, cc.type)) {
                error = cc.error;
                // A null error matches only another null error, so two states with the same type
                // and no error are equal.
                if ((this.error == null) ? error == null : this.error.equals(error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int typeHash = UnboxedEnums.hash(this.type);
        CameraStateError errObj = this.error;
        int errorHash;
        if (errObj == null) {
            errorHash = 0;
        } else {
            errorHash = errObj.hashCode();
        }
        // Each field is mixed by XOR and multiplication by 1000003 in wrapping int arithmetic.
        // With a null error, errorHash is 0 and the result is (1000003 ^ typeHash) * 1000003.
        return (1 * 1000003 ^ typeHash) * 1000003 ^ errorHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CameraState{type=");
        // The type is shown by name from CameraStateType rather than as its int value.
        builder.append(CameraStateType.name(this.type));
        builder.append(", error=");
        builder.append(this.error);
        builder.append("}");
        return builder.toString();
    }
}
