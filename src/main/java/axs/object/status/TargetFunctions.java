package axs.object.status;

/**
 * Pairs a status type code with its bit functions. The array is stored as passed, not copied.
 */
class TargetFunctions {

    TargetFunctions(short type, BitStatusFunction[] functions) {
        this.type = type;
        this.functions = functions;
    }
    
    final short type;
    final BitStatusFunction[] functions;
}
