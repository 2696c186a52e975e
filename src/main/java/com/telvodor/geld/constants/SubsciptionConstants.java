/*
 * Lists subscription product ids, their price labels and thank-you quotes as parallel sets of
 * strings that are matched only by the tier word in each constant name. Candy and money have no
 * yearly id, and every label gives a monthly rupee amount, so no label exists for the yearly ids.
 */
package com.telvodor.geld.constants;

public class SubsciptionConstants {

    /**
     * Every id here shares the "artos.subscription." prefix that CommonConstants also uses for its
     * 500 and 1000 ids; the tier words differ, so no value here repeats one there.
     */
    public static String SUBSCRIPTION_ID_CANDY = "artos.subscription.candy";
    public static String SUBSCRIPTION_ID_CUPCAKE = "artos.subscription.cupcake";
    public static String SUBSCRIPTION_ID_COFFEE = "artos.subscription.coffee";
    public static String SUBSCRIPTION_ID_PIZZA = "artos.subscription.pizza";
    public static String SUBSCRIPTION_ID_MOVIE = "artos.subscription.movie";
    public static String SUBSCRIPTION_ID_MONEY = "artos.subscription.money";

    // Yearly subscriptions
    public static String SUBSCRIPTION_ID_CUPCAKE_YEARLY = "artos.subscription.cupcake.yearly";
    public static String SUBSCRIPTION_ID_COFFEE_YEARLY = "artos.subscription.coffee.yearly";
    public static String SUBSCRIPTION_ID_PIZZA_YEARLY = "artos.subscription.pizza.yearly";
    public static String SUBSCRIPTION_ID_MOVIE_YEARLY = "artos.subscription.movie.yearly";

    /**
     * Labels are fixed text, not computed from any price. They are not declared in price order,
     * since pizza at ₹500 comes before movie at ₹250.
     */
    public static String SUBSCRIPTION_TEXT_CANDY = "₹10/month";
    public static String SUBSCRIPTION_TEXT_CUPCAKE = "₹50/month";
    public static String SUBSCRIPTION_TEXT_COFFEE = "₹100/month";
    public static String SUBSCRIPTION_TEXT_PIZZA = "₹500/month";
    public static String SUBSCRIPTION_TEXT_MOVIE = "₹250/month";
    public static String SUBSCRIPTION_TEXT_MONEY = "₹1000/month";

    public static String SUBSCRIPTION_QUOTE_CANDY = "Decent app, but long way to go! Here, take a candy to stay motivated!";
    public static String SUBSCRIPTION_QUOTE_CUPCAKE = "Good work. Swiggy a cupcake now!";
    public static String SUBSCRIPTION_QUOTE_COFFEE = "Great job! You definitely need caffeine to crunch code faster.";
    public static String SUBSCRIPTION_QUOTE_MOVIE = "Awesome stuff, man. Your next movie's on me!";
    public static String SUBSCRIPTION_QUOTE_PIZZA = "Wow! Definitely something I was looking for a long time! You deserve a treat!";
    public static String SUBSCRIPTION_QUOTE_MONEY = "You should quit your job and do this full time. Here, let me show you I mean it!";
}
