/*
 * Holds a parsed recognition reply as a tree of plain getter-and-setter holders. The reply has a
 * code and a data node; data holds a list of structural entries, each entry a list of groups, each
 * group a list of lines, and each line a key with an autoName and a value with an autoContent. To
 * read one recognized item, a caller walks getData, getStructuralList, getGroups and getLines,
 * then reads getKey or getValue. Each node and list on that path is null until set, so it is
 * checked at every step.
 */
package com.pelreria.merchant.bean;

import java.util.List;

/**
 * Smart VIN recognition reply; code "10000" means success.
 */
public class SjbSmartOcrBean {
    /**
     * Kept as a String and never parsed here, so the success check is a text comparison.
     */
    private String code;
    /**
     * Stays null when never set, so it is checked before walking down to the lines.
     */
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Each entry only wraps a list of groups; the recognized text sits two levels further
         * down.
         */
        private List<StructuralListDTO> structuralList;

        public List<StructuralListDTO> getStructuralList() {
            return structuralList;
        }

        public void setStructuralList(List<StructuralListDTO> structuralList) {
            this.structuralList = structuralList;
        }

        public static class StructuralListDTO {
            private List<GroupsDTO> groups;

            public List<GroupsDTO> getGroups() {
                return groups;
            }

            public void setGroups(List<GroupsDTO> groups) {
                this.groups = groups;
            }

            public static class GroupsDTO {
                private List<LinesDTO> lines;

                public List<LinesDTO> getLines() {
                    return lines;
                }

                public void setLines(List<LinesDTO> lines) {
                    this.lines = lines;
                }

                public static class LinesDTO {
                    /**
                     * Pairs a recognized label (key) with its recognized text (value); either may
                     * be null on its own.
                     */
                    private KeyDTO key;
                    private ValueDTO value;

                    public KeyDTO getKey() {
                        return key;
                    }

                    public void setKey(KeyDTO key) {
                        this.key = key;
                    }

                    public ValueDTO getValue() {
                        return value;
                    }

                    public void setValue(ValueDTO value) {
                        this.value = value;
                    }

                    public static class KeyDTO {
                        /**
                         * The label of one recognized line, matched against the key a caller looks
                         * for.
                         */
                        private String autoName;

                        public String getAutoName() {
                            return autoName;
                        }

                        public void setAutoName(String autoName) {
                            this.autoName = autoName;
                        }
                    }

                    public static class ValueDTO {
                        /**
                         * The recognized text for that label, kept exactly as received.
                         */
                        private String autoContent;

                        public String getAutoContent() {
                            return autoContent;
                        }

                        public void setAutoContent(String autoContent) {
                            this.autoContent = autoContent;
                        }
                    }
                }
            }
        }
    }
}
