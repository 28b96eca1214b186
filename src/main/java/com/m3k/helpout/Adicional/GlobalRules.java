package com.m3k.helpout.Adicional;

/*Interface que pode auxiliar no armazenamento de informações sobre mensagens avisos etc */
public interface GlobalRules {
    /**
     * Interface fields are implicitly static and final, so this is always 0.
     */
    int adCount = 0;

}
