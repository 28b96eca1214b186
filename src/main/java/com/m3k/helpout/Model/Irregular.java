/*
 * Holds one irregular verb entry: id, name, simple past, past participle and traducao. Each value
 * is exposed both as a public field and through a getter and setter. The no-argument constructor
 * leaves every string null and id at 0.
 */
package com.m3k.helpout.Model;

public class Irregular {
    private int id;
    public String name;
    public String simplePast;
    public String PastParticle;
    public String traducao;

    public Irregular(int id, String name, String simplePast,
                     String pastParticle, String traducao) {
        this.id = id;
        this.name = name;
        this.simplePast = simplePast;
        PastParticle = pastParticle;
        this.traducao = traducao;
    }
    public Irregular(){

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;

    }

    public String getSimplePast() {
        return simplePast;
    }

    public void setSimplePast(String simplePast) {
        this.simplePast = simplePast;
    }

    public String getPastParticle() {
        return PastParticle;
    }

    public void setPastParticle(String pastParticle) {
        PastParticle = pastParticle;
    }

    public String getTraducao() {
        return traducao;
    }

    public void setTraducao(String traducao) {
        this.traducao = traducao;
    }

    /**
     * Static, so a single counter is shared by every instance and by all code that uses the class.
     */
    public static int AdInterstinalCount;

}
