/*
 * Response carrying only a status Result, which stays null because nothing here sets it.
 */
package com.talterix.lastmilemanagment.model;

    public class ResultRes{
        private Result Result ;

        public Result getResult() {
            return Result;
        }

        @Override
        public String toString() {
            return "ResultRes{" +
                    "Result=" + Result +
                    '}';
        }
    }
