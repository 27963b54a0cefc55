/*
 * Three policies for an input, each answering whether it disables itself automatically and whether
 * it then re-enables. forBean maps an InputBean's two flags onto one constant.
 */
package axs.object.beans;

public enum InputAutoDisableStrategy {
    
    DISABLE_REENABLE {
        @Override
        public boolean isAutoDisable() {
            return true;
        }

        @Override
        public boolean isAutoReenable() {
            return true;
        }
    },
    
    DISABLE_ONLY {
        @Override
        public boolean isAutoDisable() {
            return true;
        }

        @Override
        public boolean isAutoReenable() {
            return false;
        }
    },
    
    MANUAL {
        @Override
        public boolean isAutoDisable() {
            return false;
        }

        @Override
        public boolean isAutoReenable() {
            return false;
        }
    };
    
    public abstract boolean isAutoDisable();
    public abstract boolean isAutoReenable();
    
    /**
     * The disable flag decides first: a bean with re-enable set but auto-disable off maps to
     * MANUAL, so its re-enable flag has no effect.
     */
    static InputAutoDisableStrategy forBean(InputBean bean) {
        if (bean.isAutoDisable()) {
            return bean.isAutoReenable() ? DISABLE_REENABLE : DISABLE_ONLY;
        } else {
            return MANUAL;
        }
    }
    
}
