// Platform stand-in.
package kd.bos.entity.operate.result;

public class OperationResult {
    private final String message;

    public OperationResult(String message) {
        this.message = message;
    }

    /**
     * Here success only means no message was given, whereas the platform class keeps success as a
     * separate flag.
     */
    public boolean isSuccess() {
        return message == null;
    }

    public String getMessage() {
        return message;
    }
}
